/*
 * Single callback that sets a switch to the given on or off state.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * 开关交互
 * <p/>
 */
public interface SwitchView extends MvpView {

    void setSwitchState(boolean value);
}
