/*
 * Holds only a PatientDetailActivity and forwards every click on its view, together with that
 * view, to onTopClick.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

final class PatientDetailTopClickListener implements View.OnClickListener {

    private final PatientDetailActivity activity;

    private PatientDetailTopClickListener(PatientDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity reference is kept as given, without a null check.
     */
    public static View.OnClickListener create(PatientDetailActivity activity) {
        return new PatientDetailTopClickListener(activity);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.onTopClick(view);
    }
}
