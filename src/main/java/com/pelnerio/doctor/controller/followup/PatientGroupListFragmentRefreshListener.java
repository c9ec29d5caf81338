/*
 * Swipe-to-refresh handler that calls loadPatients on the PatientGroupListFragment it was built
 * for; that fragment stays referenced for as long as the refresh layout holds this listener.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;

final class PatientGroupListFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final PatientGroupListFragment fragment;

    private PatientGroupListFragmentRefreshListener(PatientGroupListFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(PatientGroupListFragment fragment) {
        return new PatientGroupListFragmentRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadPatients();
    }

}
