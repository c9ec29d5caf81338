/*
 * Dialog button listener that passes the dialog and the pressed button index unchanged to
 * deleteRecord on the captured EditMedicalActivity.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final EditMedicalActivity arg$1;

    private DeleteConfirmListener(EditMedicalActivity activity) {
        this.arg$1 = activity;
    }

    /**
     * Each call builds a new listener; none is shared.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(EditMedicalActivity activity) {
        return new DeleteConfirmListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1.deleteRecord(dialogInterface, i);
    }
}
