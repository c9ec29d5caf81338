/*
 * Dialog click listener that passes every button click, with its dialog and button index, to the
 * activity's dismissAndFinish; instances come only from create, because the constructor is
 * private.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class ApplyFollowupDialogListener implements DialogInterface.OnClickListener{
    private final ApplyFollowupActivity activity;

    private ApplyFollowupDialogListener(ApplyFollowupActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(ApplyFollowupActivity activity) {
        return new ApplyFollowupDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dismissAndFinish(dialog, which);
    }
}
