package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * Has message plus show and hide progress callbacks, and no data model is passed.
 */
public interface StringStatusView extends MvpView {
    void showMessage(String msg);
    void hideProgress();
    void showProgress();

}
