package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * Has only message, show-progress and error callbacks, with no hide-progress.
 */
public interface StringPairView extends MvpView {
    void showMessage(String msg);
    void showProgress();
    void showError(String message);

}
