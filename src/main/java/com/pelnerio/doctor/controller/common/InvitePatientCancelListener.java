/*
 * Hands a dialog button press, with the dialog and the pressed button code, to
 * InvitePatientActiveWeiXinOrCompleteInfoActivity.onCancel, so the activity decides what
 * cancelling means. Each instance is tied to the one activity given to create.
 */
package com.pelnerio.doctor.controller.common;

import android.content.DialogInterface;

/**
 * Listener for {@link InvitePatientActiveWeiXinOrCompleteInfoActivity}
 */
final class InvitePatientCancelListener implements DialogInterface.OnClickListener {

    private final InvitePatientActiveWeiXinOrCompleteInfoActivity activity;

    private InvitePatientCancelListener(InvitePatientActiveWeiXinOrCompleteInfoActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(InvitePatientActiveWeiXinOrCompleteInfoActivity activity) {
        return new InvitePatientCancelListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onCancel(dialog, which);
    }
}
