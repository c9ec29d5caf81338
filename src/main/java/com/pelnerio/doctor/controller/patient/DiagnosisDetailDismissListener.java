/*
 * Stateless dialog button listener kept as one shared instance; every click is passed, with its
 * dialog and button index, to DiagnosisDetailListActivity's static dismissDialog.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class DiagnosisDetailDismissListener implements DialogInterface.OnClickListener {
    private static final DiagnosisDetailDismissListener INSTANCE = new DiagnosisDetailDismissListener();

    private DiagnosisDetailDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DiagnosisDetailListActivity.dismissDialog(dialog, which);
    }
}
