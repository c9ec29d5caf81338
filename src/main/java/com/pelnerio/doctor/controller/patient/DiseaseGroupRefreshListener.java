/*
 * Swipe-to-refresh callback bound to one DiseaseGroupListFragment; every pull calls the fragment's
 * subscribeGroupState, so a refresh runs whatever subscription that method sets up.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class DiseaseGroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final DiseaseGroupListFragment fragment;

    private DiseaseGroupRefreshListener(DiseaseGroupListFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(DiseaseGroupListFragment fragment) {
        return new DiseaseGroupRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.subscribeGroupState();
    }
}
