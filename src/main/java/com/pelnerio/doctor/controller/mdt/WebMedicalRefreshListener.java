/*
 * Turns the swipe-to-refresh gesture on the web medical activity into a refreshPage call,
 * following the same one-method forwarding pattern as the record and main list refresh listeners.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;

final class WebMedicalRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private final MdtFromWebMedicalActivity activity;

	private WebMedicalRefreshListener(MdtFromWebMedicalActivity activity) {
		this.activity = activity;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(MdtFromWebMedicalActivity activity) {
		return new WebMedicalRefreshListener(activity);
	}

	@Override
	public void onRefresh() {
		activity.refreshPage();
	}
}
