/*
 * Start, success and failure callbacks for one request; success carries a newVersion flag, a
 * UserInfo, an int code and a message.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.UserInfo;

public interface MatchDoctorActivityView extends MvpView {
    void onRequestStart();
    void onRequestSuccess(boolean newVersion, UserInfo userInfo, int code, String message);
    void onRequestFailed(String message);
}
