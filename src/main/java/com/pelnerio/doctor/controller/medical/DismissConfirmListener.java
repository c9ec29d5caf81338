/*
 * Stateless dialog button listener that forwards the dialog and button index to the static
 * MedicalBookActivity.dismissConfirmDialog.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class DismissConfirmListener implements DialogInterface.OnClickListener {
    private static final DismissConfirmListener instance = new DismissConfirmListener();

    private DismissConfirmListener() {
    }

    /**
     * Always returns the same shared instance.
     */
    public static DialogInterface.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MedicalBookActivity.dismissConfirmDialog(dialogInterface, i);
    }
}
