/*
 * Routes clicks to SearchPatientActivity.onClearHistoryClicked with the clicked view, and holds
 * nothing but that activity.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class SearchPatientSecondClickListener implements View.OnClickListener {
	private final SearchPatientActivity activity;

	private SearchPatientSecondClickListener(SearchPatientActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(SearchPatientActivity activity) {
		return new SearchPatientSecondClickListener(activity);
	}

	@Override
	public void onClick(View v) {
		activity.onClearHistoryClicked(v);
	}
}
