/*
 * Forwards dialog clicks, with their dialog and which values, to the static
 * New_PatientDetailActivity.dismissDialogOnClose; it has no fields beyond the shared instance.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDismissOnCloseListener implements DialogInterface.OnClickListener {
    private static final PatientDetailDismissOnCloseListener instance;

    static {
        instance = new PatientDetailDismissOnCloseListener();
    }

    private PatientDetailDismissOnCloseListener() {
    }

    @Override
      public void onClick(DialogInterface dialog, int which) {
        New_PatientDetailActivity.dismissDialogOnClose(dialog, which);
      }

    /**
     * Returns the one instance made in the static block; it is never null once the class is
     * initialized.
     */
    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }
}
