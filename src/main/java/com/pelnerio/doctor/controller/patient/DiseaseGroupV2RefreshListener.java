/*
 * Refresh callback for DiseaseGroupListFragmentV2 that works like DiseaseGroupRefreshListener:
 * each swipe on the SwipeRefreshLayout triggers the fragment's subscribeGroupState, and the
 * listener keeps no state besides the fragment reference.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class DiseaseGroupV2RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final DiseaseGroupListFragmentV2 fragment;

    private DiseaseGroupV2RefreshListener(DiseaseGroupListFragmentV2 fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(DiseaseGroupListFragmentV2 fragment) {
        return new DiseaseGroupV2RefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.subscribeGroupState();
    }
}
