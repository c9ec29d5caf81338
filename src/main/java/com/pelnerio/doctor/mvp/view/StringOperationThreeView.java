package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * Declares the same methods as StringOperationView except hideProgress for its showProgress, yet
 * is a distinct, non-interchangeable type.
 */
public interface StringOperationThreeView extends MvpView {
    void showMessage(String msg);
    void updateTitle(String title);
    void hideProgress();

}
