/*
 * Adapts a dialog button press to EditMedicalActivity.setDateToNow. It passes the dialog and the
 * pressed button's which code through unchanged to the activity captured when create was called.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class EditMedicalDialogListener implements DialogInterface.OnClickListener {
    private final EditMedicalActivity activity;

    private EditMedicalDialogListener(EditMedicalActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(EditMedicalActivity activity) {
        return new EditMedicalDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setDateToNow(dialog, which);
    }
}
