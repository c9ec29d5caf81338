/*
 * Declares view callbacks for progress, messages, a flag, hiding a red dot and showing an
 * AccountInfo; any implementer must provide all six.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.AccountInfo;

public interface AccountView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void hideRedDot();
    /**
     * flag is a primitive boolean.
     */
    void setFlag(boolean flag);
    void showAccount(AccountInfo info);
}
