/*
 * Holds the search patient activity and gives it every click on the views this listener is set on.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

/**
 * Passes clicks to the activity's closeSearch.
 */
final class SearchPatientClickListener implements View.OnClickListener {
	private final SearchPatientActivity activity;

	private SearchPatientClickListener(SearchPatientActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(SearchPatientActivity activity) {
		return new SearchPatientClickListener(activity);
	}

	@Override
	public void onClick(View v) {
		// Unlike ConfirmActivityClickListener, this passes the clicked view on to the activity.
		activity.closeSearch(v);
	}
}
