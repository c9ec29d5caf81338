/*
 * Shows a two-button dialog for a telephone-consultation push, chosen by the push's event key.
 * "EVENT_TELCONSULT_SHOW" offers to open the message screen with the patient as a Doctor.
 * "EVENT_TELCONSULT_MAKECALL" offers to open the follow-up phone screen for a PatientSimpleInfo
 * built from the push. Any other key, including null, shows nothing.
 */
package com.pelnerio.doctor.push.handler;

import android.app.Activity;
import android.content.DialogInterface;

import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;
import com.pelnerio.doctor.controller.message.ImPatientMessageActivity;
import com.pelnerio.doctor.push.bean.AlertEventPushInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.ui.dialog.CustomDialog;

public class AlertEventHelper {

    /**
     * content becomes the dialog text. userId and patientName are copied into final locals so the
     * anonymous click listeners can use them.
     */
    public static void handler(Activity activity, String content, AlertEventPushInfo eventModel){
        String onClickType = eventModel.getEventKey();
        final long userId = eventModel.getUserId();
        final String patientName = eventModel.getPatientName();

        // The constant is the receiver of equals, so a null event key fails both tests and no
        // dialog appears.
        if ("EVENT_TELCONSULT_SHOW".equals(onClickType)){
            CustomDialog
                    .builder(activity)
                    .setIconMessage(content)
                    .setLeftButton("查看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ImPatientMessageActivity.start(activity,userId, UserRole.Doctor,patientName);
                        }
                    })
                    .setRightButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }else if ("EVENT_TELCONSULT_MAKECALL".equals(onClickType)){
            CustomDialog
                    .builder(activity)
                    .setIconMessage(content)
                    .setLeftButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setRightButton("去拨打", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Mobile and picture URL are read from eventModel only when the button
                            // is clicked, not when the dialog is built.
                            PatientSimpleInfo patientSimpleInfo = new PatientSimpleInfo();
                            patientSimpleInfo.setTrueName(patientName);
                            patientSimpleInfo.setUserId(userId);
                            patientSimpleInfo.setMobile(eventModel.getPatientMobile());
                            patientSimpleInfo.setUserPictureUrl(eventModel.getPatientHeaderUrl());

                            FollowupPhoneActivity.start(activity,patientSimpleInfo);
                        }
                    })
                    .show();
        }
    }

}
