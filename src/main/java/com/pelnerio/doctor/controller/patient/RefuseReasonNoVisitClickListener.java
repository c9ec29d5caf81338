/*
 * Click listener that forwards each click to PatientRRefuseReasonActivity.onNoVisitClick with the
 * clicked view; instances come only from create.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;


final class RefuseReasonNoVisitClickListener implements View.OnClickListener {
  /**
   * The activity given to create; every click on this listener reaches its onNoVisitClick.
   */
  private final PatientRRefuseReasonActivity activity;

  private RefuseReasonNoVisitClickListener(PatientRRefuseReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onNoVisitClick(view);
  }

  public static View.OnClickListener create(PatientRRefuseReasonActivity activity) {
    return new RefuseReasonNoVisitClickListener(activity);
  }
}
