/*
 * A single shared, stateless dialog callback that forwards every click to the static
 * New_PatientDetailActivity.closeDialog.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDismissListener implements DialogInterface.OnClickListener {
    private static final PatientDetailDismissListener instance;

    static {
        // The instance is created once during class initialization, so getInstance always returns
        // this same object without synchronization.
        instance = new PatientDetailDismissListener();
    }

    private PatientDetailDismissListener() {
    }

    @Override
      public void onClick(DialogInterface dialog, int which) {
        New_PatientDetailActivity.closeDialog(dialog, which);
      }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }
}
