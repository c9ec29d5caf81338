/*
 * Dialog click listener that calls onConfirmChangeTypeTwo on the PatientDetailActivity it was
 * created with, passing the dialog and the index of the pressed button or item.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDialogListenerG implements DialogInterface.OnClickListener {

    private final PatientDetailActivity activity;

    private PatientDetailDialogListenerG(PatientDetailActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(PatientDetailActivity activity) {
        return new PatientDetailDialogListenerG(activity);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // The activity is kept by this listener, so it receives the call even after the dialog is
        // shown.
        activity.onConfirmChangeTypeTwo(dialogInterface, i);
    }
}
