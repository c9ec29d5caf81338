/*
 * Declares callbacks for a message, a loading dialog, progress, an empty state and the title.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface TwoStepStringView extends MvpView {
    void showMessage(String message);
    void showLoadingDialog();
    void showEmpty();
    void showProgress();
    void updateTitle(String title);
}
