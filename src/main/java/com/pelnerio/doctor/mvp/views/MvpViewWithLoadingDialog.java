/*
 * Adds a show and dismiss pair for a loading dialog to MvpView; SettingActivityView extends it.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface MvpViewWithLoadingDialog extends MvpView {
    /**
     * 显示加载Dialog
     */
    void showLoadingDialog();

    /**
     * 隐藏加载Dialog
     */
    void dismissLoadingDialog();
}
