/*
 * Click listener for a history row: a tap calls the history adapter's selectHistory with the row
 * position captured at creation and the clicked view.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class AddToGroupHistoryClickListener implements View.OnClickListener {
    private final SearchPatientAddToGroupActivity.HistoryAdapter historyAdapter;
    /**
     * The position is set once by create and never updated, so the listener reports the index the
     * row had when it was bound.
     */
    private final int position;

    private AddToGroupHistoryClickListener(SearchPatientAddToGroupActivity.HistoryAdapter historyAdapter, int position) {
        this.historyAdapter = historyAdapter;
        this.position = position;
    }

    public static View.OnClickListener create(SearchPatientAddToGroupActivity.HistoryAdapter historyAdapter, int position) {
        return new AddToGroupHistoryClickListener(historyAdapter, position);
    }

    @Override
    public void onClick(View view) {
        this.historyAdapter.selectHistory(this.position, view);
    }
}
