/*
 * Click handler bound to one AssociatePatientActivity; each click hands that activity and the
 * clicked view to the static AssociatePatientActivity.access$3300, so all click handling happens
 * there.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class AssociatePatientClickListener implements View.OnClickListener {

  private final AssociatePatientActivity activity;

  private AssociatePatientClickListener(AssociatePatientActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AssociatePatientActivity activity) {
    return new AssociatePatientClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    AssociatePatientActivity.access$3300(activity, view);
  }
}
