package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh handler that calls reload on the fragment it was built for. That fragment
 * stays referenced while the layout holds this listener.
 */
final class PatientGroupListFragmentV2RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final PatientGroupListFragmentV2 fragment;

    private PatientGroupListFragmentV2RefreshListener(PatientGroupListFragmentV2 fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(PatientGroupListFragmentV2 fragment) {
        return new PatientGroupListFragmentV2RefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.reload();
    }

}
