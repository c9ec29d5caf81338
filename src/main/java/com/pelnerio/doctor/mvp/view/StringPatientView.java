/*
 * Declares show-progress, message and title callbacks, with no hide-progress callback.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface StringPatientView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void updateTitle(String title);
}
