/*
 * Raw Action1 that casts each emitted value to Long and passes it to
 * SendGuidanceActivity.loadDiseaseKnowledge; a value of any other type throws ClassCastException.
 */
package com.pelnerio.doctor.controller.message;

import rx.functions.Action1;

final class SendGuidanceActivityAction implements Action1 {

    private final SendGuidanceActivity activity;

    private SendGuidanceActivityAction(final SendGuidanceActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final SendGuidanceActivity activity) {
        return new SendGuidanceActivityAction(activity);
    }

    @Override
    public void call(final Object id) {
        activity.loadDiseaseKnowledge((Long) id);
    }
}
