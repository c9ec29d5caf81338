package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * Has message, show-progress and success callbacks, and no data model is passed.
 */
public interface StringStatusView extends MvpView {
    void showMessage(String msg);
    void showProgress();
    void showSuccess();

}
