/*
 * Click listener for one search-result row. It captures the adapter and the PatientSimpleInfo of
 * that row when it is created, and on click passes that patient and the clicked view to the
 * adapter's onResultClick.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class SearchResultClickListener implements View.OnClickListener {
    private final SearchPatientActivity.SearchResultAdapter adapter;
    private final PatientSimpleInfo info;

    private SearchResultClickListener(SearchPatientActivity.SearchResultAdapter adapter, PatientSimpleInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(SearchPatientActivity.SearchResultAdapter adapter, PatientSimpleInfo info) {
        return new SearchResultClickListener(adapter, info);
    }

    @Override
    public void onClick(View v) {
        adapter.onResultClick(info, v);
    }
}
