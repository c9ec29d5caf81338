/*
 * Click listener that forwards each click to PatientRRefuseReasonActivity.onSourceFullClick with
 * the clicked view; instances come only from create.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;


final class RefuseReasonSourceFullClickListener implements View.OnClickListener {
  /**
   * The activity bound at creation; this listener only ever calls its onSourceFullClick.
   */
  private final PatientRRefuseReasonActivity activity;

  private RefuseReasonSourceFullClickListener(PatientRRefuseReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onSourceFullClick(view);
  }

  public static View.OnClickListener create(PatientRRefuseReasonActivity activity) {
    return new RefuseReasonSourceFullClickListener(activity);
  }
}
