/*
 * Forwards each click to the V2 history adapter's onCleanClick along with the clicked view. Only
 * the adapter is captured, so one instance can serve any view of that adapter.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class SearchHistoryV2ClearListener implements View.OnClickListener {
	private final SearchHistoryFragmentV2.HistoryAdapter adapter;

	private SearchHistoryV2ClearListener(SearchHistoryFragmentV2.HistoryAdapter adapter) {
		this.adapter = adapter;
	}

	public static View.OnClickListener create(SearchHistoryFragmentV2.HistoryAdapter adapter) {
		return new SearchHistoryV2ClearListener(adapter);
	}

	@Override
	public void onClick(View v) {
		adapter.onCleanClick(v);
	}
}
