/*
 * Implements AccountHelper.OperateFunction so that running the operation calls openSendRecheck on
 * the stored ReviewRemindCorrelationActivity; it takes no input and passes none along.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class ReviewRemindCorrelationOperateFunction implements AccountHelper.OperateFunction {

    private final ReviewRemindCorrelationActivity activity;

    private ReviewRemindCorrelationOperateFunction(ReviewRemindCorrelationActivity activity) {
        this.activity = activity;
    }

    public static AccountHelper.OperateFunction create(final ReviewRemindCorrelationActivity activity) {
        return new ReviewRemindCorrelationOperateFunction(activity);
    }

    @Override
    public void operate() {
        activity.openSendRecheck();
    }
}
