/*
 * Callback contract for an account screen: a loading-dialog pair, delivery of AccountInfo or a
 * failure message, and two red-dot hooks. isShowRedDot takes a flag to show or hide, while
 * dismissAccountDetailRedDot only hides.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.AccountInfo;

public interface MyAccountActivityView extends MvpView {

    /**
     * 显示loading框
     */
    void showLoadingDialog();

    /**
     * 隐藏loading框
     */
    void dismissLoadingDialog();

    /**
     * 网络请求失败
     * @param message 失败信息
     */
    void onNetRequestFailed(String message);

    /**
     * 获取用户相关账户信息成功
     *
     * @param accountInfo
     */
    void getAccountInfoSuccess(AccountInfo accountInfo);

    /**
     * 是否显示红点
     */
    void isShowRedDot(boolean isShow);

    /**
     * 隐藏红点
     */
    void dismissAccountDetailRedDot();
}
