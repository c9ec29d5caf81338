/*
 * Connects a SwipeRefreshLayout pull gesture to HomeFragment.reloadData; each refresh callback
 * calls it once on the fragment captured by create.
 */
package com.pelnerio.doctor.controller.home;

import android.support.v4.widget.SwipeRefreshLayout;

final class HomeFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final HomeFragment fragment;

    private HomeFragmentRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.reloadData();
    }

    public static SwipeRefreshLayout.OnRefreshListener create(HomeFragment fragment) {
        return new HomeFragmentRefreshListener(fragment);
    }
}
