/*
 * Dialog button listener that forwards the dialog and pressed button index to the static
 * EditMedicalActivity.dismissDialog; it captures nothing, so one shared instance serves every
 * caller.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
    private static final CancelListener instance = new CancelListener();

    private CancelListener() {
    }

    public static DialogInterface.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        EditMedicalActivity.dismissDialog(dialogInterface, i);
    }
}
