/*
 * Callbacks for the two steps of password recovery, requesting a verify code and checking it; each
 * step has start, success carrying a time string, and failure carrying an error text.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * 忘记密码
 */
public interface ForgetPasswordActivityView extends MvpView {
    void onGetVerifyCodeStart();
    void onGetVerifyCodeSuccess(String time);
    void onGetVerifyCodeFailed(String error);

    void onCheckVerifyCodeStart();
    void checkVerifyCodeSuccess(String time);
    void checkVerifyCodeFailed(String error);
}
