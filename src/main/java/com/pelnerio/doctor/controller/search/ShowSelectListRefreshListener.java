/*
 * Bridges the swipe-to-refresh gesture to the activity: each pull calls
 * ShowSelectListActivity.reload.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v4.widget.SwipeRefreshLayout;

final class ShowSelectListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ShowSelectListActivity activity;

    private ShowSelectListRefreshListener(ShowSelectListActivity showSelectListActivity) {
        this.activity = showSelectListActivity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(ShowSelectListActivity showSelectListActivity) {
        return new ShowSelectListRefreshListener(showSelectListActivity);
    }

    @Override
    public void onRefresh() {
        // SwipeRefreshLayout keeps showing its spinner until refreshing is turned off elsewhere;
        // this listener only starts the reload.
        this.activity.reload();
    }
}
