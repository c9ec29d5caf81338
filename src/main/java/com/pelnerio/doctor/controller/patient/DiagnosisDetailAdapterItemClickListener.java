package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.DiagnosisInfo;

/**
 * Row click listener that captures one adapter and one diagnosis, then sends the click to
 * editDiagnosis. Reusing an instance for another row would report the wrong diagnosis.
 */
final class DiagnosisDetailAdapterItemClickListener implements View.OnClickListener {
    private final DiagnosisDetailListActivity.DiagnosisDetailAdapter adapter;
    private final DiagnosisInfo diagnosis;

    private DiagnosisDetailAdapterItemClickListener(DiagnosisDetailListActivity.DiagnosisDetailAdapter adapter, DiagnosisInfo diagnosis) {
        this.adapter = adapter;
        this.diagnosis = diagnosis;
    }

    public static View.OnClickListener create(DiagnosisDetailListActivity.DiagnosisDetailAdapter adapter, DiagnosisInfo diagnosis) {
        return new DiagnosisDetailAdapterItemClickListener(adapter, diagnosis);
    }

    @Override
    public void onClick(View view) {
        adapter.editDiagnosis(diagnosis, view);
    }
}
