package com.pelnerio.doctor.controller.patient;

import android.view.View;

/**
 * Holds only the activity. Every click, whichever view it is set on, goes to onOperateDiagnosisClick.
 */
final class PatientDetailActivityClickListener implements View.OnClickListener {

    private final New_PatientDetailActivity activity;

    private PatientDetailActivityClickListener(New_PatientDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(New_PatientDetailActivity activity) {
        return new PatientDetailActivityClickListener(activity);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.onOperateDiagnosisClick(view);
    }
}
