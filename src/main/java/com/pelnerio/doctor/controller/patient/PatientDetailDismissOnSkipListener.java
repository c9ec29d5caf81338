/*
 * Delegates dialog clicks to the static New_PatientDetailActivity.dismissDialogOnSkip. With
 * nothing captured, the static block builds one instance that getInstance returns to every caller.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDismissOnSkipListener implements DialogInterface.OnClickListener {
    private static final PatientDetailDismissOnSkipListener instance;

    static {
        instance = new PatientDetailDismissOnSkipListener();
    }

    private PatientDetailDismissOnSkipListener() {
    }

    @Override
      public void onClick(DialogInterface dialog, int which) {
        New_PatientDetailActivity.dismissDialogOnSkip(dialog, which);
      }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }
}
