package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * Has only message and success callbacks, with no progress callbacks.
 */
public interface SimpleStringView extends MvpView {
    void showMessage(String msg);
    void showSuccess();
}
