/*
 * Stateless dialog button listener that forwards the dialog and button index to the static
 * MedicalBookActivity.dismissCancelDialog.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class DismissCancelListener implements DialogInterface.OnClickListener {
    private static final DismissCancelListener instance = new DismissCancelListener();

    private DismissCancelListener() {
    }

    /**
     * Always returns the same shared instance.
     */
    public static DialogInterface.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MedicalBookActivity.dismissCancelDialog(dialogInterface, i);
    }
}
