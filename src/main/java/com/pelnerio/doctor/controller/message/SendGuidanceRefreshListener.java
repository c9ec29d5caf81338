/*
 * Swipe-to-refresh callback that calls SendGuidanceActivity.reload on every pull, holding a strong
 * reference to the activity as long as the listener lives.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class SendGuidanceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SendGuidanceActivity activity;

    private SendGuidanceRefreshListener(SendGuidanceActivity activity) {
        this.activity = activity;
    }
    public static SwipeRefreshLayout.OnRefreshListener create(final SendGuidanceActivity activity) {
        return new SendGuidanceRefreshListener(activity);
    }
    @Override
    public void onRefresh() {
        activity.reload();
    }
}
