/*
 * Dialog click handler with no state, so one shared instance can serve every dialog; each click
 * passes the dialog and its which value to HowToInjectPatientActivity.dismissDialog.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class HowToInjectDialogClickSingleton implements DialogInterface.OnClickListener {
    private static final HowToInjectDialogClickSingleton INSTANCE = new HowToInjectDialogClickSingleton();


    private HowToInjectDialogClickSingleton() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HowToInjectPatientActivity.dismissDialog(dialog, which);
    }

}
