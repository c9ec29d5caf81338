/*
 * Stateless dialog click listener that forwards the dialog and the button index to the static
 * PatientDetailActivity.dismissDialogSix.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDialogListenerN2 implements DialogInterface.OnClickListener {

    /**
     * One shared instance serves every dialog, since it stores nothing per use.
     */
    private static final PatientDetailDialogListenerN2 INSTANCE = new PatientDetailDialogListenerN2();

    private PatientDetailDialogListenerN2() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        PatientDetailActivity.dismissDialogSix(dialogInterface, i);
    }
}
