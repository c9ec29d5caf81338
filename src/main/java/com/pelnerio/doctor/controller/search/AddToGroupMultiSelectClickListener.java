/*
 * Click listener for a multi-select row: a tap calls the adapter's onItemClick with the patient
 * bound to that row and the clicked view, and the adapter decides what the tap changes.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class AddToGroupMultiSelectClickListener implements View.OnClickListener {
    private final SearchPatientAddToGroupActivity.MultiSelectAdapter adapter;
    /**
     * The patient is captured when the listener is created, so each row's listener reports its own
     * patient instead of reading one back from the view.
     */
    private final PatientSimpleInfo info;

    private AddToGroupMultiSelectClickListener(SearchPatientAddToGroupActivity.MultiSelectAdapter multiSelectAdapter, PatientSimpleInfo patientSimpleInfo) {
        this.adapter = multiSelectAdapter;
        this.info = patientSimpleInfo;
    }

    public static View.OnClickListener create(SearchPatientAddToGroupActivity.MultiSelectAdapter multiSelectAdapter, PatientSimpleInfo patientSimpleInfo) {
        return new AddToGroupMultiSelectClickListener(multiSelectAdapter, patientSimpleInfo);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onItemClick(this.info, view);
    }
}
