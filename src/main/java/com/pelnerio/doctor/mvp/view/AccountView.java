package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.AccountInfo;

public interface AccountView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void showEmpty();
    void dismissDialog();
    /**
     * flag is a primitive boolean, and there is no hideProgress here, only dismissDialog.
     */
    void setFlag(boolean flag);
    void showAccount(AccountInfo info);
}
