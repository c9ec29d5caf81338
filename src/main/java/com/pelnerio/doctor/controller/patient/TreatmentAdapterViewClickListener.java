/*
 * Binds one TreatmentInfo to a view: a click calls onEditClicked on the captured TreatmentAdapter
 * with that info and the clicked view. The info is fixed at create time, so a reused row that
 * shows another item needs a new listener.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.TreatmentInfo;

final class TreatmentAdapterViewClickListener implements View.OnClickListener {
    private final CurrentTreatmentListActivity.TreatmentAdapter adapter;
    private final TreatmentInfo info;

    private TreatmentAdapterViewClickListener(CurrentTreatmentListActivity.TreatmentAdapter adapter, TreatmentInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        adapter.onEditClicked(info, v);
    }

    public static View.OnClickListener create(CurrentTreatmentListActivity.TreatmentAdapter adapter, TreatmentInfo info) {
        return new TreatmentAdapterViewClickListener(adapter, info);
    }
}
