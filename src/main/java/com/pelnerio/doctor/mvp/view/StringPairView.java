package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * Has only message, hide-progress and title callbacks, with no show-progress.
 */
public interface StringPairView extends MvpView {
    void showMessage(String msg);
    void hideProgress();
    void updateTitle(String title);

}
