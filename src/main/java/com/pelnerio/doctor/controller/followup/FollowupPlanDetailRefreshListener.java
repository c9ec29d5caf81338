/*
 * Answers a swipe-to-refresh gesture by calling requestPlanDetail on the activity captured at
 * creation, once per pull; the activity stays reachable for as long as the layout keeps this
 * listener.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;

final class FollowupPlanDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final FollowupPlanDetailActivity activity;

    private FollowupPlanDetailRefreshListener(FollowupPlanDetailActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(FollowupPlanDetailActivity activity) {
        return new FollowupPlanDetailRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        this.activity.requestPlanDetail();
    }
}
