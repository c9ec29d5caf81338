package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.UserInfo;

/**
 * View contract for verification-code login. The code request and the login each report start,
 * success and failure. Login success passes the login result, the user info and the account name.
 */
public interface QuickLoginActivityView extends MvpView {

    /**
     * 获取验证码开始
     */
    void onGetVerifyCodeStart();

    /**
     * 获取验证码成功
     *
     * @param verifyCode 验证码
     */
    void onGetVerifyCodeSuccess(String verifyCode);

    /**
     * 获取验证码失败
     *
     * @param message 失败信息
     */
    void onGetVerifyCodeFailed(String message);

    /**
     * 登录开始
     */
    void onLoginStart();

    /**
     * 登录成功
     *
     * @param loginResult 登录结果
     * @param userInfo    用户信息
     * @param accountName 账号名称
     */
    void onLoginSuccess(LoginResult loginResult, UserInfo userInfo, String accountName);

    /**
     * 登录失败
     *
     * @param message 失败原因
     */
    void onLoginFailed(String message);

}
