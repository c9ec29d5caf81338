/*
 * Delegates TextView editor actions to SearchHospitalActivity.onEditorAction, passing the view,
 * action id and key event unchanged.
 */
package com.pelnerio.doctor.controller.search;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchHospitalEditorActionListener implements TextView.OnEditorActionListener {
	private final SearchHospitalActivity activity;

	private SearchHospitalEditorActionListener(SearchHospitalActivity activity) {
		this.activity = activity;
	}

	public static TextView.OnEditorActionListener create(SearchHospitalActivity activity) {
		return new SearchHospitalEditorActionListener(activity);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The result goes back to the TextView, and true means the action was consumed.
		return activity.onEditorAction(v, actionId, event);
	}
}
