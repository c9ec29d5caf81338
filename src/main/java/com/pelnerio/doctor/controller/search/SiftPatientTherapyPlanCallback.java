/*
 * Per-element callback for CollectionUtils.Consumer: each element it receives is passed, with the
 * inflater captured at creation, to SiftPatientActivity.addTherapyPlanView.
 */
package com.pelnerio.doctor.controller.search;

import android.view.LayoutInflater;

import com.pelnerio.common.util.CollectionUtils;
import com.pelnerio.doctor.model.TherapyPlanInfo;

final class SiftPatientTherapyPlanCallback implements CollectionUtils.Consumer {
    private final SiftPatientActivity activity;
    private final LayoutInflater inflater;

    private SiftPatientTherapyPlanCallback(SiftPatientActivity siftPatientActivity, LayoutInflater layoutInflater) {
        this.activity = siftPatientActivity;
        this.inflater = layoutInflater;
    }

    public static CollectionUtils.Consumer create(SiftPatientActivity siftPatientActivity, LayoutInflater layoutInflater) {
        return new SiftPatientTherapyPlanCallback(siftPatientActivity, layoutInflater);
    }

    @Override
    public void accept(Object therapyPlanInfo) {
        // The raw Object is cast to TherapyPlanInfo, so feeding any other type throws
        // ClassCastException, while null passes the cast and reaches the activity.
        this.activity.addTherapyPlanView(this.inflater, (TherapyPlanInfo) therapyPlanInfo);
    }
}
