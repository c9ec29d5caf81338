/*
 * Stateless dialog click listener that forwards the dialog and the button index to the static
 * PatientDetailActivity.dismissDialogTwo.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDialogListenerJ2 implements DialogInterface.OnClickListener {

    /**
     * One shared instance serves every dialog, since it stores nothing per use.
     */
    private static final PatientDetailDialogListenerJ2 INSTANCE = new PatientDetailDialogListenerJ2();

    private PatientDetailDialogListenerJ2() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        PatientDetailActivity.dismissDialogTwo(dialogInterface, i);
    }
}
