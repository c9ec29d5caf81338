package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.UserInfo;

/**
 * View contract for password login. Success passes the token along with the user info.
 */
public interface PasswordLoginActivityView extends MvpView {

    /**
     * 登录开始
     */
    void onLoginStart();

    /**
     * 登录成功
     *
     * @param token    token
     * @param userInfo 用户信息
     */
    void onLoginSuccess(String token, UserInfo userInfo);

    /**
     * 登录失败
     *
     * @param message 失败原因
     */
    void onLoginFailed(String message);

}
