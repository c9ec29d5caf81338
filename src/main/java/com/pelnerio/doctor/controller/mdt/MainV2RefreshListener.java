/*
 * Connects a swipe-to-refresh gesture on the second main activity to its loadMdtList method, so
 * every refresh gesture leads to one loadMdtList call.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;

final class MainV2RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private final MdtMainActivityV2 activity;

	private MainV2RefreshListener(MdtMainActivityV2 activity) {
		this.activity = activity;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(MdtMainActivityV2 activity) {
		return new MainV2RefreshListener(activity);
	}

	@Override
	public void onRefresh() {
		activity.loadMdtList();
	}
}
