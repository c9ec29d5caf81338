/*
 * Binds a query string to a row of SearchHistoryFragmentV2's adapter; a click passes that query
 * and the clicked view to the adapter's onItemClick.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class SearchHistoryV2ClickListener implements View.OnClickListener {
	private final SearchHistoryFragmentV2.HistoryAdapter adapter;

	private final String query;

	private SearchHistoryV2ClickListener(SearchHistoryFragmentV2.HistoryAdapter adapter, String query) {
		this.adapter = adapter;
		this.query = query;
	}

	public static View.OnClickListener create(SearchHistoryFragmentV2.HistoryAdapter adapter, String query) {
		return new SearchHistoryV2ClickListener(adapter, query);
	}

	@Override
	public void onClick(View v) {
		// The query cannot change after creation, so a row that shows a different query must get a
		// fresh listener.
		adapter.onItemClick(query, v);
	}
}
