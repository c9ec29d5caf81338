/*
 * Answers a swipe-to-refresh gesture by calling reloadUrl on the fragment captured at creation,
 * once per pull; the fragment stays referenced for as long as the layout keeps this listener.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;

final class FollowupStatisticalRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final FollowupStatisticalFragment fragment;

    private FollowupStatisticalRefreshListener(FollowupStatisticalFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(FollowupStatisticalFragment fragment) {
        return new FollowupStatisticalRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.reloadUrl();
    }
}
