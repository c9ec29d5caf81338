/*
 * Stateless dialog click handler behind one shared instance; every click forwards the dialog and
 * which value to the static HowToInjectPatientActivity.dismissDialog4, and no activity is held.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class HowToInjectDialogClickSingletonK implements DialogInterface.OnClickListener {
    private static final HowToInjectDialogClickSingletonK INSTANCE = new HowToInjectDialogClickSingletonK();


    private HowToInjectDialogClickSingletonK() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HowToInjectPatientActivity.dismissDialog4(dialog, which);
    }

}
