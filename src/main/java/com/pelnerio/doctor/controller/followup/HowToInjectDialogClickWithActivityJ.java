/*
 * Keeps the HowToInjectPatientActivity it was created for and forwards each dialog click, with the
 * dialog and which value, to onConfirmAndOpenDialog; that activity stays referenced for as long as
 * a dialog holds this listener.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class HowToInjectDialogClickWithActivityJ implements DialogInterface.OnClickListener {
    private final HowToInjectPatientActivity activity;

    private HowToInjectDialogClickWithActivityJ(HowToInjectPatientActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(HowToInjectPatientActivity activity) {
        return new HowToInjectDialogClickWithActivityJ(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onConfirmAndOpenDialog(dialog, which);
    }

}
