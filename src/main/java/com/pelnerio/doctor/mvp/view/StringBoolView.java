/*
 * Declares the same three methods as BooleanStringView, yet it is a separate type.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface StringBoolView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void setFlag(boolean flag);
}
