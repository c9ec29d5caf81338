/*
 * Swipe-to-refresh handler that calls loadGroupList on the PatientGroupListFragmentV3 it was built
 * for; that fragment stays referenced for as long as the refresh layout holds this listener.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;

final class PatientGroupListFragmentV3RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final PatientGroupListFragmentV3 fragment;

    private PatientGroupListFragmentV3RefreshListener(PatientGroupListFragmentV3 fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(PatientGroupListFragmentV3 fragment) {
        return new PatientGroupListFragmentV3RefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadGroupList();
    }

}
