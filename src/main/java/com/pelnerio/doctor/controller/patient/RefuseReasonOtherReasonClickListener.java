/*
 * Click listener that forwards each click to PatientRRefuseReasonActivity.onOtherReasonClick with
 * the clicked view; instances come only from create.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;


final class RefuseReasonOtherReasonClickListener implements View.OnClickListener {
  /**
   * The activity bound at creation; this listener only ever calls its onOtherReasonClick.
   */
  private final PatientRRefuseReasonActivity activity;

  private RefuseReasonOtherReasonClickListener(PatientRRefuseReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onOtherReasonClick(view);
  }

  public static View.OnClickListener create(PatientRRefuseReasonActivity activity) {
    return new RefuseReasonOtherReasonClickListener(activity);
  }
}
