package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

/**
 * Stateless singleton. Every dialog shares INSTANCE, and dismissDialogAndClose receives the dialog
 * and button unchanged.
 */
final class CurrentTreatmentDialogListener implements DialogInterface.OnClickListener {
    private static final CurrentTreatmentDialogListener INSTANCE =
            new CurrentTreatmentDialogListener();

    private CurrentTreatmentDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CurrentTreatmentListActivity.dismissDialogAndClose(dialog, which);
    }

    public static DialogInterface.OnClickListener get() {
        return INSTANCE;
    }
}
