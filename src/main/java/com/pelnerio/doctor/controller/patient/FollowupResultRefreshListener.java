/*
 * Connects a SwipeRefreshLayout pull to reloadData on the FollowupResultActivity captured at
 * creation, so the pull-to-refresh gesture reloads that activity's data; the activity reference is
 * the only state kept.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class FollowupResultRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FollowupResultActivity activity;

    private FollowupResultRefreshListener(FollowupResultActivity activity) {
        this.activity = activity;
    }

    @Override
      public void onRefresh() {
        activity.reloadData();
      }

    public static SwipeRefreshLayout.OnRefreshListener create(FollowupResultActivity activity) {
        return new FollowupResultRefreshListener(activity);
    }
}
