/*
 * Stateless dialog callback whose clicks go to the static
 * New_PatientDetailActivity.dismissDialogOnCancel. Because it captures nothing, one instance is
 * shared through getInstance.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDismissOnCancelListener implements DialogInterface.OnClickListener {
    private static final PatientDetailDismissOnCancelListener instance;

    static {
        // This is built during static initialization, which the JVM runs once per class, so every
        // caller gets the same object.
        instance = new PatientDetailDismissOnCancelListener();
    }

    private PatientDetailDismissOnCancelListener() {
    }

    @Override
      public void onClick(DialogInterface dialog, int which) {
        New_PatientDetailActivity.dismissDialogOnCancel(dialog, which);
      }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }
}
