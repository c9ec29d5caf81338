package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

/**
 * Stateless singleton like CurrentTreatmentDialogListener, but routed to dismissDialog. No
 * activity reference is held.
 */
final class CurrentTreatmentCancelListener implements DialogInterface.OnClickListener {
    private static final CurrentTreatmentCancelListener INSTANCE =
            new CurrentTreatmentCancelListener();

    private CurrentTreatmentCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CurrentTreatmentListActivity.dismissDialog(dialog, which);
    }

    public static DialogInterface.OnClickListener get() {
        return INSTANCE;
    }
}
