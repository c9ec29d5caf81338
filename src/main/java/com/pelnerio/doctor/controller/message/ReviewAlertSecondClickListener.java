/*
 * Holds the OrderAdapter and a single TReviewAlertDetailInfo in final fields and keeps no other
 * state. The private constructor makes create() the only entry point, so each click reaches the
 * adapter with the alert captured when the listener was built.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

import com.pelnerio.doctor.restful.model.TReviewAlertDetailInfo;

/**
 * Confirm-side counterpart of ReviewAlertClickListener. A click passes the bound alert and the
 * clicked view to agreeReview.
 */
final class ReviewAlertSecondClickListener implements View.OnClickListener {

    private final NoWaitReservedReviewRemindFragment.OrderAdapter adapter;
    /**
     * The alert is never replaced, so rebinding a row to another alert requires a fresh listener.
     */
    private final TReviewAlertDetailInfo tReviewAlertDetailInfo;

    private ReviewAlertSecondClickListener(NoWaitReservedReviewRemindFragment.OrderAdapter adapter, TReviewAlertDetailInfo reviewAlertDetailInfo) {
        this.adapter = adapter;
        tReviewAlertDetailInfo = reviewAlertDetailInfo;
    }

    public static View.OnClickListener create(final NoWaitReservedReviewRemindFragment.OrderAdapter adapter, TReviewAlertDetailInfo reviewAlertDetailInfo) {
        return new ReviewAlertSecondClickListener(adapter, reviewAlertDetailInfo);
    }

    @Override
    public void onClick(View v) {
        adapter.agreeReview(tReviewAlertDetailInfo, v);
    }
}
