/*
 * Keeps the HowToInjectPatientActivity it was created for and forwards each dialog click, with the
 * dialog and which value, to onCancelAndOpenDialog; that activity stays referenced while a dialog
 * holds this listener.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class HowToInjectDialogClickWithActivityF implements DialogInterface.OnClickListener {
    private final HowToInjectPatientActivity activity;

    private HowToInjectDialogClickWithActivityF(HowToInjectPatientActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(HowToInjectPatientActivity activity) {
        return new HowToInjectDialogClickWithActivityF(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onCancelAndOpenDialog(dialog, which);
    }

}
