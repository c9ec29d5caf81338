/*
 * Click listener for one row of the search-history list. It captures the adapter and the row
 * position when it is created, and on click passes both, with the clicked view, to
 * onHistoryItemClick.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class SearchHistoryClickListener implements View.OnClickListener {
    private final SearchPatientActivity.HistoryAdapter adapter;
    private final int position;

    private SearchHistoryClickListener(SearchPatientActivity.HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(SearchPatientActivity.HistoryAdapter adapter, int position) {
        return new SearchHistoryClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onHistoryItemClick(position, v);
    }
}
