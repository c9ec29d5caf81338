/*
 * Inherits the loading-dialog pair and adds callbacks for logout view visibility and logout
 * success.
 */
package com.pelnerio.doctor.mvp.views;

public interface SettingActivityView extends MvpViewWithLoadingDialog {
    /**
     * 是否显示登出View
     */
    void showLogoutView(boolean isShow);

    /**
     * 退出登录成功
     */
    void onLogoutSuccess();
}
