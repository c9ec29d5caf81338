/*
 * Lets a SwipeRefreshLayout trigger MineMemberGroupListFragment.loadPatients. Each onRefresh call
 * invokes it once on the fragment captured by create, and the listener carries no state besides
 * that fragment.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class MineMemberGroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MineMemberGroupListFragment fragment;

    private MineMemberGroupRefreshListener(MineMemberGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
      public void onRefresh() {
        fragment.loadPatients();
      }

    public static SwipeRefreshLayout.OnRefreshListener create(MineMemberGroupListFragment fragment) {
        return new MineMemberGroupRefreshListener(fragment);
    }
}
