/*
 * Holds only a PatientDetailActivity and forwards every click on its view, together with that
 * view, to onDetailClick.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

final class PatientDetailClickListener implements View.OnClickListener {

    private final PatientDetailActivity activity;

    private PatientDetailClickListener(PatientDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity reference is kept as given, without a null check.
     */
    public static View.OnClickListener create(PatientDetailActivity activity) {
        return new PatientDetailClickListener(activity);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.onDetailClick(view);
    }
}
