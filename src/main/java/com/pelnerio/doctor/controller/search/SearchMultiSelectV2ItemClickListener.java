/*
 * Click listener for result rows of the V2 multi-select screen: a tap calls the adapter's
 * toggleSelection with the row's patient and the clicked view. Unlike the other multi-select row
 * listener, it passes no view holder.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class SearchMultiSelectV2ItemClickListener implements View.OnClickListener {
    private final SearchPatientWithMultiSelectActivityV2.MultiSelectAdapter adapter;
    private final PatientSimpleInfo info;

    private SearchMultiSelectV2ItemClickListener(SearchPatientWithMultiSelectActivityV2.MultiSelectAdapter multiSelectAdapter, PatientSimpleInfo patientSimpleInfo) {
        this.adapter = multiSelectAdapter;
        this.info = patientSimpleInfo;
    }

    public static View.OnClickListener create(SearchPatientWithMultiSelectActivityV2.MultiSelectAdapter multiSelectAdapter, PatientSimpleInfo patientSimpleInfo) {
        return new SearchMultiSelectV2ItemClickListener(multiSelectAdapter, patientSimpleInfo);
    }

    @Override
    public void onClick(View view) {
        // The patient is the one captured by create, not read from the view at click time.
        this.adapter.toggleSelection(this.info, view);
    }
}
