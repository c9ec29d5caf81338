/*
 * Declares message, title and show-progress callbacks, the same set as StringOperationView.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface StringOperationTwoView extends MvpView {
    void showMessage(String msg);
    void updateTitle(String title);
    void showProgress();

}
