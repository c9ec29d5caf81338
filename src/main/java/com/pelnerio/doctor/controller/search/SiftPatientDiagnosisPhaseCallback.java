/*
 * Per-element callback for CollectionUtils.Consumer: each element it receives is passed, with the
 * inflater captured at creation, to SiftPatientActivity.addDiagnosisPhaseView.
 */
package com.pelnerio.doctor.controller.search;

import android.view.LayoutInflater;

import com.pelnerio.common.util.CollectionUtils;
import com.pelnerio.doctor.model.DiagnosisPhase;

final class SiftPatientDiagnosisPhaseCallback implements CollectionUtils.Consumer {
    private final SiftPatientActivity activity;
    private final LayoutInflater inflater;

    private SiftPatientDiagnosisPhaseCallback(SiftPatientActivity siftPatientActivity, LayoutInflater layoutInflater) {
        this.activity = siftPatientActivity;
        this.inflater = layoutInflater;
    }

    public static CollectionUtils.Consumer create(SiftPatientActivity siftPatientActivity, LayoutInflater layoutInflater) {
        return new SiftPatientDiagnosisPhaseCallback(siftPatientActivity, layoutInflater);
    }

    @Override
    public void accept(Object diagnosisPhase) {
        // The raw Object is cast to DiagnosisPhase, so feeding any other type throws
        // ClassCastException, while null passes the cast and goes to the activity unchanged.
        this.activity.addDiagnosisPhaseView(this.inflater, (DiagnosisPhase) diagnosisPhase);
    }
}
