package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.DiagnosisInfo;

/**
 * Dialog button listener bound to one diagnosis. On click it passes the activity, that diagnosis,
 * the dialog and the button index to deleteDiagnosis.
 */
final class DiagnosisDetailClickListener implements DialogInterface.OnClickListener {
    private final DiagnosisDetailListActivity activity;
    private final DiagnosisInfo diagnosis;

    private DiagnosisDetailClickListener(DiagnosisDetailListActivity activity, DiagnosisInfo diagnosis) {
        this.activity = activity;
        this.diagnosis = diagnosis;
    }

    public static DialogInterface.OnClickListener create(DiagnosisDetailListActivity activity, DiagnosisInfo diagnosis) {
        return new DiagnosisDetailClickListener(activity, diagnosis);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteDiagnosis(diagnosis, dialog, which);
    }
}
