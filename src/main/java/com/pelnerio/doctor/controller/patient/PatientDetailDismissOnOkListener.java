/*
 * Sends a dialog button click to the static New_PatientDetailActivity.dismissDialogOnOk. Because
 * it stores no reference to any activity, a single eagerly created instance is handed out by
 * getInstance.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDismissOnOkListener implements DialogInterface.OnClickListener {
    private static final PatientDetailDismissOnOkListener instance;

    static {
        instance = new PatientDetailDismissOnOkListener();
    }

    private PatientDetailDismissOnOkListener() {
    }

    @Override
      public void onClick(DialogInterface dialog, int which) {
        New_PatientDetailActivity.dismissDialogOnOk(dialog, which);
      }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }
}
