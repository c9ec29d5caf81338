/*
 * Dialog button listener that hands the dialog and pressed button index to confirmQuit on the
 * captured EditMedicalActivity.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class DiscardListener implements DialogInterface.OnClickListener {
    /**
     * Set once by the constructor; the activity stays referenced for as long as the dialog holds
     * this listener.
     */
    private final EditMedicalActivity arg$1;

    private DiscardListener(EditMedicalActivity activity) {
        this.arg$1 = activity;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(EditMedicalActivity activity) {
        return new DiscardListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1.confirmQuit(dialogInterface, i);
    }
}
