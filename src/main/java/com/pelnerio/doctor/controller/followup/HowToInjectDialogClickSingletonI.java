/*
 * Stateless dialog click handler behind one shared instance; every click forwards the dialog and
 * which value to the static HowToInjectPatientActivity.dismissDialog3, and no activity is held.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class HowToInjectDialogClickSingletonI implements DialogInterface.OnClickListener {
    private static final HowToInjectDialogClickSingletonI INSTANCE = new HowToInjectDialogClickSingletonI();


    private HowToInjectDialogClickSingletonI() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HowToInjectPatientActivity.dismissDialog3(dialog, which);
    }

}
