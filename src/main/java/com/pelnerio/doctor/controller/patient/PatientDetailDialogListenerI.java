/*
 * Dialog click listener that calls onConfirmChangeTypeThree on the PatientDetailActivity it was
 * created with, passing the dialog and the index of the pressed button or item.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDialogListenerI implements DialogInterface.OnClickListener {

    private final PatientDetailActivity activity;

    private PatientDetailDialogListenerI(PatientDetailActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(PatientDetailActivity activity) {
        return new PatientDetailDialogListenerI(activity);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // The activity is kept by this listener, so it receives the call even after the dialog is
        // shown.
        activity.onConfirmChangeTypeThree(dialogInterface, i);
    }
}
