/*
 * Shared, field-free dialog click handler that delegates to the static
 * New_PatientDetailActivity.dismissDialogOnConfirm. No activity reference is kept, so one instance
 * can be reused by any dialog.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class PatientDetailDismissOnConfirmListener implements DialogInterface.OnClickListener {
    private static final PatientDetailDismissOnConfirmListener instance;

    static {
        instance = new PatientDetailDismissOnConfirmListener();
    }

    private PatientDetailDismissOnConfirmListener() {
    }

    @Override
      public void onClick(DialogInterface dialog, int which) {
        New_PatientDetailActivity.dismissDialogOnConfirm(dialog, which);
      }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }
}
