/*
 * Triggers the select-patient activity's refreshPatients whenever the SwipeRefreshLayout reports a
 * pull-to-refresh gesture, keeping only a reference to that activity.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private final BaseSelectPatientActivity activity;

	private RefreshListener(BaseSelectPatientActivity activity) {
		this.activity = activity;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(BaseSelectPatientActivity activity) {
		return new RefreshListener(activity);
	}

	@Override
	public void onRefresh() {
		activity.refreshPatients();
	}
}
