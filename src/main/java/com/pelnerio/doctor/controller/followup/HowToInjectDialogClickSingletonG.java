/*
 * Stateless dialog click handler behind one shared instance; every click forwards the dialog and
 * which value to the static HowToInjectPatientActivity.dismissDialog2, and no activity is held.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class HowToInjectDialogClickSingletonG implements DialogInterface.OnClickListener {
    private static final HowToInjectDialogClickSingletonG INSTANCE = new HowToInjectDialogClickSingletonG();


    private HowToInjectDialogClickSingletonG() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HowToInjectPatientActivity.dismissDialog2(dialog, which);
    }

}
