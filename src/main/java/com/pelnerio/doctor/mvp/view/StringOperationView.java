package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * Declares the same methods as StringOperationTwoView, and those of StringOperationThreeView
 * except showProgress for its hideProgress, yet remains a distinct type.
 */
public interface StringOperationView extends MvpView {
    void showMessage(String msg);
    void updateTitle(String title);
    void showProgress();
}
