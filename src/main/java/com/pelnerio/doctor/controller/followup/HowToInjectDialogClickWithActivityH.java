/*
 * Keeps the HowToInjectPatientActivity it was created for and forwards each dialog click, with the
 * dialog and which value, to onOpenPersonalInfo; that activity stays referenced while a dialog
 * holds this listener.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class HowToInjectDialogClickWithActivityH implements DialogInterface.OnClickListener {
    private final HowToInjectPatientActivity activity;

    private HowToInjectDialogClickWithActivityH(HowToInjectPatientActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(HowToInjectPatientActivity activity) {
        return new HowToInjectDialogClickWithActivityH(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onOpenPersonalInfo(dialog, which);
    }

}
