/*
 * Click listener whose every click calls PatientRRefuseReasonActivity.onTemporaryClosedClick with
 * the clicked view; built only through create.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;


final class RefuseReasonTemporaryClosedClickListener implements View.OnClickListener {
  /**
   * The activity bound at creation; this listener only ever calls its onTemporaryClosedClick.
   */
  private final PatientRRefuseReasonActivity activity;

  private RefuseReasonTemporaryClosedClickListener(PatientRRefuseReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onTemporaryClosedClick(view);
  }

  public static View.OnClickListener create(PatientRRefuseReasonActivity activity) {
    return new RefuseReasonTemporaryClosedClickListener(activity);
  }
}
