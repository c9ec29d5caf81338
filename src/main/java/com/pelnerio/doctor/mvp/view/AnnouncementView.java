/*
 * Declares view callbacks that toggle progress, show a message and receive a whole list of
 * AnnouncementInfo in one call.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.AnnouncementInfo;

import java.util.List;

public interface AnnouncementView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showAnnouncements(List<AnnouncementInfo> list);

}
