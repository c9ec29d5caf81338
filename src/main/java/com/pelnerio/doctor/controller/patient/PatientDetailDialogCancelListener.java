/*
 * Dialog button callback that forwards the dialog and the pressed button's which value to
 * New_PatientDetailActivity.sendFollowupStart on the activity captured at creation. Here which is
 * the framework's button constant or item index.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDialogCancelListener implements DialogInterface.OnClickListener {
    private final New_PatientDetailActivity activity;

    private PatientDetailDialogCancelListener(New_PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
      public void onClick(DialogInterface dialog, int which) {
        activity.sendFollowupStart(dialog, which);
      }

    public static DialogInterface.OnClickListener create(New_PatientDetailActivity activity) {
        return new PatientDetailDialogCancelListener(activity);
    }
}
