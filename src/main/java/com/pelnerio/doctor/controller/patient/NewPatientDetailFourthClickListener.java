/*
 * Forwards a click to New_PatientDetailActivity.reloadByUserId with the clicked view; the only
 * state kept is the activity captured by create.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

final class NewPatientDetailFourthClickListener implements View.OnClickListener {
    private final New_PatientDetailActivity activity;

    private NewPatientDetailFourthClickListener(New_PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
      public void onClick(View view) {
        activity.reloadByUserId(view);
      }

    public static View.OnClickListener create(New_PatientDetailActivity activity) {
        return new NewPatientDetailFourthClickListener(activity);
    }
}
