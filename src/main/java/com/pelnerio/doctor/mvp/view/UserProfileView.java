package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.restful.model.UserInfo;

/**
 * 用户个人资料交互
 */
public interface UserProfileView extends MvpView{

    /**
     * 显示进度条
     */
    void showProgress();

    /**
     * 隐藏进度条
     */
    void hideProgress();

    /**
     * Unlike showUpgradeInfo, this takes no data and only turns on the pull-to-refresh spinner.
     */
    void showRefreshing();

    /**
     * 显示升级的信息
     */
    void showUpgradeInfo(UpgradeInfo result);

    /**
     * 显示用户信息
     */
    void showUserInfo(UserInfo result);

    void setRemindState(boolean isOpen);

    void saveUserInfo(UserInfo result);

    void showUserError(String message);

    /**
     * Logout success and failure have separate callbacks; success carries no message.
     */
    void onLogoutSuccess();

    void showLogoutError(String message);
}
