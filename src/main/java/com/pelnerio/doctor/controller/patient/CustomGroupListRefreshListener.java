/*
 * Adapts a SwipeRefreshLayout pull to refreshGroups on the captured CustomGroupListFragment. No
 * gesture data is passed, and each create call makes a separate listener bound to the given
 * fragment.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class CustomGroupListRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    private final CustomGroupListFragment fragment;

    private CustomGroupListRefreshListener(CustomGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshGroups();
    }

    public static SwipeRefreshLayout.OnRefreshListener create(CustomGroupListFragment fragment) {
        return new CustomGroupListRefreshListener(fragment);
    }
}
