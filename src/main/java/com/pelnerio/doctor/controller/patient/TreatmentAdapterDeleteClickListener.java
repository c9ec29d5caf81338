package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.TreatmentInfo;

/**
 * The captured info is what onDeleteClicked receives, so a row that comes to show a different item
 * must be given a new listener.
 */
final class TreatmentAdapterDeleteClickListener implements View.OnClickListener {
    private final CurrentTreatmentListActivity.TreatmentAdapter adapter;
    private final TreatmentInfo info;

    private TreatmentAdapterDeleteClickListener(CurrentTreatmentListActivity.TreatmentAdapter adapter, TreatmentInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        adapter.onDeleteClicked(info, v);
    }

    public static View.OnClickListener create(CurrentTreatmentListActivity.TreatmentAdapter adapter, TreatmentInfo info) {
        return new TreatmentAdapterDeleteClickListener(adapter, info);
    }
}
