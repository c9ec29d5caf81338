/*
 * Declares show-progress, message and title callbacks, the same set as StringPatientView.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface StringPatientCallView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void updateTitle(String title);

}
