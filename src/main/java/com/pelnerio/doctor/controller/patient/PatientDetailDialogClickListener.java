/*
 * Dialog click callback that hands the dialog and its which argument to
 * New_PatientDetailActivity.sendFollowupStop on the activity given to create, so that activity
 * decides what the pressed button does.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDialogClickListener implements DialogInterface.OnClickListener {
    private final New_PatientDetailActivity activity;

    private PatientDetailDialogClickListener(New_PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
      public void onClick(DialogInterface dialog, int which) {
        activity.sendFollowupStop(dialog, which);
      }

    public static DialogInterface.OnClickListener create(New_PatientDetailActivity activity) {
        return new PatientDetailDialogClickListener(activity);
    }
}
