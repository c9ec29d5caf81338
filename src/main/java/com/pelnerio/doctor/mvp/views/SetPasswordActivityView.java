package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * View contract for setting a password. Success hands back the password.
 */
public interface SetPasswordActivityView extends MvpView {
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

}
