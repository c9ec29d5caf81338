/*
 * Click listener for a history row in the multi-select search screen: a tap calls the history
 * adapter's onHistoryClicked with the row position captured at creation and the clicked view.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class SearchMultiSelectHistoryClickListener implements View.OnClickListener {
    private final SearchPatientWithMultiSelectActivity.HistoryAdapter historyAdapter;
    /**
     * This is the adapter position at the time the listener was built, and it is not refreshed if
     * the list changes afterwards.
     */
    private final int position;

    private SearchMultiSelectHistoryClickListener(SearchPatientWithMultiSelectActivity.HistoryAdapter historyAdapter, int position) {
        this.historyAdapter = historyAdapter;
        this.position = position;
    }

    public static View.OnClickListener create(SearchPatientWithMultiSelectActivity.HistoryAdapter historyAdapter, int position) {
        return new SearchMultiSelectHistoryClickListener(historyAdapter, position);
    }

    @Override
    public void onClick(View view) {
        this.historyAdapter.onHistoryClicked(this.position, view);
    }
}
