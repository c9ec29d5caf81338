/*
 * Click listener for a row in the multi-select search results: each tap calls the adapter's
 * onItemSelectClicked with the row's holder, the patient bound to it and the clicked view. The
 * listener keeps no selection state itself, and whatever the tap selects or clears is decided
 * inside the adapter.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class SearchMultiSelectItemClickListener implements View.OnClickListener {
    private final SearchPatientWithMultiSelectActivity.MultiSelectAdapter adapter;
    /**
     * This is the holder of the row this listener was created for, passed back so the adapter can
     * reach that row.
     */
    private final SearchPatientWithMultiSelectActivity.MultiSelectAdapter.MultiSelectItemHolder holder;
    private final PatientSimpleInfo info;

    private SearchMultiSelectItemClickListener(SearchPatientWithMultiSelectActivity.MultiSelectAdapter adapter, SearchPatientWithMultiSelectActivity.MultiSelectAdapter.MultiSelectItemHolder holder, PatientSimpleInfo patientSimpleInfo) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = patientSimpleInfo;
    }

    public static View.OnClickListener create(SearchPatientWithMultiSelectActivity.MultiSelectAdapter adapter, SearchPatientWithMultiSelectActivity.MultiSelectAdapter.MultiSelectItemHolder holder, PatientSimpleInfo patientSimpleInfo) {
        return new SearchMultiSelectItemClickListener(adapter, holder, patientSimpleInfo);
    }

    @Override
    public void onClick(View view) {
        // The arguments are the ones captured by create, so each row reports its own holder and
        // patient.
        this.adapter.onItemSelectClicked(this.holder, this.info, view);
    }
}
