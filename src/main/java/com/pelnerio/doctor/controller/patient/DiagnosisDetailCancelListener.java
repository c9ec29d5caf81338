package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

/**
 * Holds no state, so one shared instance is reused. Clicks go to the activity's static
 * dismissDialog.
 */
final class DiagnosisDetailCancelListener implements DialogInterface.OnClickListener {
    private static final DiagnosisDetailCancelListener INSTANCE = new DiagnosisDetailCancelListener();

    private DiagnosisDetailCancelListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DiagnosisDetailListActivity.dismissDialog(dialog, which);
    }
}
