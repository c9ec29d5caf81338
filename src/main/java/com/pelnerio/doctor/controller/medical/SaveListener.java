/*
 * Dialog button listener that passes the dialog and pressed button index to saveAndClose on the
 * captured EditMedicalActivity.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class SaveListener implements DialogInterface.OnClickListener {
    private final EditMedicalActivity arg$1;

    private SaveListener(EditMedicalActivity activity) {
        this.arg$1 = activity;
    }

    /**
     * Each call builds a separate listener tied to the given activity.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(EditMedicalActivity activity) {
        return new SaveListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1.saveAndClose(dialogInterface, i);
    }
}
