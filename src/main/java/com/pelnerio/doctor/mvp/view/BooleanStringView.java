/*
 * Declares view callbacks that show progress, a message text and a boolean flag, with no
 * hide-progress callback.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface BooleanStringView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void setFlag(boolean flag);
}
