/*
 * Receives a value from an RxJava stream, casts it to Long and passes it to
 * showCallOutTwoPhoneDialog on the captured activity; a value of any other type throws
 * ClassCastException.
 */
package com.pelnerio.doctor.controller.followup;

import rx.functions.Action1;

final class FollowupPlanDetailCallListener implements Action1 {

    private final FollowupPlanDetailActivity activity;

    private FollowupPlanDetailCallListener(FollowupPlanDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(FollowupPlanDetailActivity activity) {
        return new FollowupPlanDetailCallListener(activity);
    }

    @Override
    public void call(Object val) {
        this.activity.showCallOutTwoPhoneDialog((Long) val);
    }
}
