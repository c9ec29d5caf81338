/*
 * Turns a SwipeRefreshLayout pull gesture into a call to refreshPatients on the captured
 * FollowedGroupListFragment; the listener holds no state beyond that fragment reference.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class FollowedGroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FollowedGroupListFragment fragment;

    private FollowedGroupRefreshListener(FollowedGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
      public void onRefresh() {
        fragment.refreshPatients();
      }

    public static SwipeRefreshLayout.OnRefreshListener create(FollowedGroupListFragment fragment) {
        return new FollowedGroupRefreshListener(fragment);
    }
}
