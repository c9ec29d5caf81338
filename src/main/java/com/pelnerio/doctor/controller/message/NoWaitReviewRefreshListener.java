/*
 * Swipe-to-refresh listener for NoWaitReservedReviewRemindFragment whose onRefresh calls the
 * fragment's reloadData. create wraps one fragment, and the final field means each listener serves
 * exactly that fragment.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class NoWaitReviewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NoWaitReservedReviewRemindFragment fragment;

    private NoWaitReviewRefreshListener(NoWaitReservedReviewRemindFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reloadData();
    }

    public static SwipeRefreshLayout.OnRefreshListener create(NoWaitReservedReviewRemindFragment fragment) {
        return new NoWaitReviewRefreshListener(fragment);
    }
}
