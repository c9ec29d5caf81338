/*
 * Click listener whose every click calls PatientRRefuseReasonActivity.onRefuseClick with the
 * clicked view; built only through create.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;


final class RefuseReasonSubmitClickListener implements View.OnClickListener {
  /**
   * The activity bound at creation; this listener only ever calls its onRefuseClick.
   */
  private final PatientRRefuseReasonActivity activity;

  private RefuseReasonSubmitClickListener(PatientRRefuseReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onRefuseClick(view);
  }

  public static View.OnClickListener create(PatientRRefuseReasonActivity activity) {
    return new RefuseReasonSubmitClickListener(activity);
  }
}
