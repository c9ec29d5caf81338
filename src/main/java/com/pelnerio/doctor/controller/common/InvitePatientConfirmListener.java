/*
 * Passes the dialog and button code of a press to
 * InvitePatientActiveWeiXinOrCompleteInfoActivity.onConfirm, keeping confirm handling inside the
 * activity. It matches the cancel listener except for the method it calls, so attaching the wrong
 * one swaps the two actions.
 */
package com.pelnerio.doctor.controller.common;

import android.content.DialogInterface;

/**
 * Confirm listener for {@link InvitePatientActiveWeiXinOrCompleteInfoActivity}
 */
final class InvitePatientConfirmListener implements DialogInterface.OnClickListener {

    private final InvitePatientActiveWeiXinOrCompleteInfoActivity activity;

    private InvitePatientConfirmListener(InvitePatientActiveWeiXinOrCompleteInfoActivity activity
    ) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(InvitePatientActiveWeiXinOrCompleteInfoActivity activity) {
        return new InvitePatientConfirmListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onConfirm(dialog, which);
    }
}
