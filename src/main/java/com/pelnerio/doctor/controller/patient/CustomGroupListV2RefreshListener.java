/*
 * Adapts a SwipeRefreshLayout pull to refreshGroups on the captured CustomGroupListFragmentV2. The
 * refresh callback has no arguments, so the fragment receives only the call, and each create makes
 * a new listener.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class CustomGroupListV2RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final CustomGroupListFragmentV2 fragment;

    private CustomGroupListV2RefreshListener(CustomGroupListFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshGroups();
    }

    public static SwipeRefreshLayout.OnRefreshListener create(CustomGroupListFragmentV2 fragment) {
        return new CustomGroupListV2RefreshListener(fragment);
    }
}
