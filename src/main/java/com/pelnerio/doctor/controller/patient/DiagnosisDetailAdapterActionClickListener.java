package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.DiagnosisInfo;

/**
 * Action-button listener fixed to one diagnosis at creation. It forwards the clicked view to the
 * adapter's deleteDiagnosis, so each row needs its own instance.
 */
final class DiagnosisDetailAdapterActionClickListener implements View.OnClickListener {
    private final DiagnosisDetailListActivity.DiagnosisDetailAdapter adapter;
    private final DiagnosisInfo diagnosis;

    private DiagnosisDetailAdapterActionClickListener(DiagnosisDetailListActivity.DiagnosisDetailAdapter adapter, DiagnosisInfo diagnosis) {
        this.adapter = adapter;
        this.diagnosis = diagnosis;
    }

    public static View.OnClickListener create(DiagnosisDetailListActivity.DiagnosisDetailAdapter adapter, DiagnosisInfo diagnosis) {
        return new DiagnosisDetailAdapterActionClickListener(adapter, diagnosis);
    }

    @Override
    public void onClick(View view) {
        adapter.deleteDiagnosis(diagnosis, view);
    }
}
