/*
 * Two callbacks for notifying a patient: success of the invite request, or the error message from
 * a failed network call.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * 通知激活微信界面
 */
public interface InformPatientActiveWeiXinActivityView extends MvpView {

    void showInvitePatientDoSomethingSuccess();
    void showOnNetErrorMessage(String message);

}
