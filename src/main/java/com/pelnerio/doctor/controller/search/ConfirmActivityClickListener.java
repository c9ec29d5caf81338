/*
 * Keeps a reference to the confirm activity and sends every click on the views it is set on to
 * that activity's search handler.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

/**
 * Passes each click to the activity's onSearchClick.
 */
final class ConfirmActivityClickListener implements View.OnClickListener {
	private final BaseGeneralConfirmSelectedPatientActivity activity;

	private ConfirmActivityClickListener(BaseGeneralConfirmSelectedPatientActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(BaseGeneralConfirmSelectedPatientActivity activity) {
		return new ConfirmActivityClickListener(activity);
	}

	@Override
	public void onClick(View v) {
		// The clicked view is dropped, so one instance gives the same result on any number of
		// views.
		activity.onSearchClick();
	}
}
