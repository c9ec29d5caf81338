/*
 * Lets a history row in SearchHistoryFragment's adapter report which query it shows: the query
 * captured at creation is passed, together with the clicked view, to the adapter's onItemClick.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class SearchHistoryClickListener2 implements View.OnClickListener {
	private final SearchHistoryFragment.HistoryAdapter adapter;

	private final String query;

	private SearchHistoryClickListener2(SearchHistoryFragment.HistoryAdapter adapter, String query) {
		this.adapter = adapter;
		this.query = query;
	}

	public static View.OnClickListener create(SearchHistoryFragment.HistoryAdapter adapter, String query) {
		return new SearchHistoryClickListener2(adapter, query);
	}

	@Override
	public void onClick(View v) {
		// The query is final, so a row that is rebound to a different query needs a new listener.
		adapter.onItemClick(query, v);
	}
}
