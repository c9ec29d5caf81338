/*
 * Callbacks for the announcement settings screen: loading the list of AnnouncementInfo or a
 * failure text, and separate dialog pairs for loading and deleting.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.AnnouncementInfo;

import java.util.List;

/**
 * 公告设置
 */
public interface AnnounceSettingActivityView extends MvpView {
    void getAnnounceSettingListSuccess(List<AnnouncementInfo> list);
    void getAnnounceSettingListFailure(String message);
    void showLoadDataDialog();
    void dismissLoadDataDialog();


    void showDeleteAnnounceDialog();
    void dismissDeleteAnnounceDialog();
    /**
     * Carries the text to show after a delete request.
     */
    void showUploadDeleteAnnounceMessage(String message);
}
