/*
 * Stateless dialog click listener that forwards the dialog and the button index to the static
 * PatientDetailActivity.dismissDialogFive.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDialogListenerM2 implements DialogInterface.OnClickListener {

    /**
     * One shared instance serves every dialog, since it stores nothing per use.
     */
    private static final PatientDetailDialogListenerM2 INSTANCE = new PatientDetailDialogListenerM2();

    private PatientDetailDialogListenerM2() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        PatientDetailActivity.dismissDialogFive(dialogInterface, i);
    }
}
