/*
 * Bridges a swipe-to-refresh gesture to the record activity's reload method, holding only a
 * reference to the activity; the listener itself keeps no refresh state.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;

final class ApplyRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private final MdtApplyRecordActivity activity;

	private ApplyRecordRefreshListener(MdtApplyRecordActivity activity) {
		this.activity = activity;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(MdtApplyRecordActivity activity) {
		return new ApplyRecordRefreshListener(activity);
	}

	@Override
	public void onRefresh() {
		activity.reload();
	}
}
