/*
 * Turns a swipe-to-refresh gesture into a call to refreshData on the activity captured at
 * creation, one call per pull; the activity stays referenced while the layout holds this listener.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;

final class FollowupQuestionnaireRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final FollowupQuestionnaireActivity activity;

    private FollowupQuestionnaireRefreshListener(FollowupQuestionnaireActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(FollowupQuestionnaireActivity activity) {
        return new FollowupQuestionnaireRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        this.activity.refreshData();
    }
}
