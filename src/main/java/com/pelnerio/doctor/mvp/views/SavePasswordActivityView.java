package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * Password change success returns the password. A logout failure carries no message.
 */
public interface SavePasswordActivityView extends MvpView {
    /**
     * 修改密码开始
     */
    void onModifyPasswordStart();

    /**
     * 修改密码成功
     *
     * @param password 密码
     */
    void onModifyPasswordSuccess(String password);

    /**
     * 修改密码失败
     *
     * @param message 失败原因
     */
    void onModifyPasswordFailed(String message);

    /**
     * 登出成功
     */
    void onLogoutSuccess();

    /**
     * 登出失败
     */
    void onLogoutFailed();
}
