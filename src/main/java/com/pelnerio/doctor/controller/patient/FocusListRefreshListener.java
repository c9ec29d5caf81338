package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh listener. A pull reloads the patient list through the fragment's static
 * refresh.
 */
final class FocusListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FocusListFragment fragment;

    private FocusListRefreshListener(FocusListFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(FocusListFragment fragment) {
        return new FocusListRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
