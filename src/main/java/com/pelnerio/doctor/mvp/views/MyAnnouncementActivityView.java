/*
 * Callback contract for publishing an announcement: a show and dismiss pair for the publishing
 * dialog, plus success and failure callbacks, the failure one carrying a message.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface MyAnnouncementActivityView extends MvpView {

    /**
     * 显示发布公告框
     */
    void showPublishAnnouncementDialog();

    /**
     * 移除发布公告框
     */
    void dismissPublishAnnouncementDialog();


    /**
     * 网络发布公告信息成功
     */
    void onNetPublishAnnouncementSuccess();

    /**
     * 网络发布公告信息失败
     *
     * @param message
     */
    void onNetPublishAnnouncementFailure(String message);
}
