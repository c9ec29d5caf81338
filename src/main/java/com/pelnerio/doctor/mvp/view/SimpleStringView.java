package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * Has no showProgress, so this contract never starts progress itself.
 */
public interface SimpleStringView extends MvpView {
    void showMessage(String msg);
    void hideProgress();
}
