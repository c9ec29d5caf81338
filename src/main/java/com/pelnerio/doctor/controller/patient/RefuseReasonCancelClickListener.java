/*
 * Click listener that forwards each click to PatientRRefuseReasonActivity.onCancelClick, passing
 * the clicked view; it is built only through create.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;


final class RefuseReasonCancelClickListener implements View.OnClickListener {
  /**
   * Each RefuseReason listener holds the same kind of activity reference and calls a different
   * handler on it.
   */
  private final PatientRRefuseReasonActivity activity;

  private RefuseReasonCancelClickListener(PatientRRefuseReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCancelClick(view);
  }

  public static View.OnClickListener create(PatientRRefuseReasonActivity activity) {
    return new RefuseReasonCancelClickListener(activity);
  }
}
