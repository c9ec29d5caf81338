/*
 * Declares only a pair of loading callbacks, one to show and one to hide, on top of MvpView.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface BasicActionView extends MvpView {
    void showLoading();
    void hideLoading();
}
