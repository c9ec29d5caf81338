/*
 * Click listener bound to one TReviewAlertDetailInfo: each click passes that alert and the clicked
 * view to the adapter's refuseReview, while ReviewAlertSecondClickListener does the same for
 * agreeReview.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

import com.pelnerio.doctor.restful.model.TReviewAlertDetailInfo;

final class ReviewAlertClickListener implements View.OnClickListener {

    private final NoWaitReservedReviewRemindFragment.OrderAdapter adapter;
    /**
     * Fixed at creation, so a row rebound to another alert needs a new listener, or clicks act on
     * the old alert.
     */
    private final TReviewAlertDetailInfo tReviewAlertDetailInfo;

    private ReviewAlertClickListener(NoWaitReservedReviewRemindFragment.OrderAdapter adapter, TReviewAlertDetailInfo reviewAlertDetailInfo) {
        this.adapter = adapter;
        tReviewAlertDetailInfo = reviewAlertDetailInfo;
    }

    public static View.OnClickListener create(final NoWaitReservedReviewRemindFragment.OrderAdapter adapter, TReviewAlertDetailInfo reviewAlertDetailInfo) {
        return new ReviewAlertClickListener(adapter, reviewAlertDetailInfo);
    }

    @Override
    public void onClick(View v) {
        adapter.refuseReview(tReviewAlertDetailInfo, v);
    }
}
