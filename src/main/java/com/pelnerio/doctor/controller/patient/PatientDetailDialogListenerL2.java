/*
 * Stateless dialog click listener that forwards the dialog and the button index to the static
 * PatientDetailActivity.dismissDialogFour.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDialogListenerL2 implements DialogInterface.OnClickListener {

    /**
     * One shared instance serves every dialog, since it stores nothing per use.
     */
    private static final PatientDetailDialogListenerL2 INSTANCE = new PatientDetailDialogListenerL2();

    private PatientDetailDialogListenerL2() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        PatientDetailActivity.dismissDialogFour(dialogInterface, i);
    }
}
