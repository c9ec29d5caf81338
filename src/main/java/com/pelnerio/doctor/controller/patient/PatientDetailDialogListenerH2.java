/*
 * Stateless dialog click listener that forwards the dialog and the button index to the static
 * PatientDetailActivity.dismissDialogOne.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDialogListenerH2 implements DialogInterface.OnClickListener {

    /**
     * One shared instance serves every dialog, since it stores nothing per use.
     */
    private static final PatientDetailDialogListenerH2 INSTANCE = new PatientDetailDialogListenerH2();

    private PatientDetailDialogListenerH2() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        PatientDetailActivity.dismissDialogOne(dialogInterface, i);
    }
}
