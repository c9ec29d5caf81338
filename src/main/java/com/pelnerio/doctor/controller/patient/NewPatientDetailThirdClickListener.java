/*
 * Hands a click and its view to New_PatientDetailActivity.onOperateFollowupClick on the activity
 * captured by create; the listener itself keeps no other state.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

final class NewPatientDetailThirdClickListener implements View.OnClickListener {
    private final New_PatientDetailActivity activity;

    private NewPatientDetailThirdClickListener(New_PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
      public void onClick(View view) {
        activity.onOperateFollowupClick(view);
      }

    public static View.OnClickListener create(New_PatientDetailActivity activity) {
        return new NewPatientDetailThirdClickListener(activity);
    }
}
