/*
 * Click handler bound to one AddMedicalActivity at creation; each click passes that activity and
 * the clicked view to the static AddMedicalActivity.access$4400.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class AddMedicalCancelClickListener implements View.OnClickListener {

  private final AddMedicalActivity activity;

  private AddMedicalCancelClickListener(AddMedicalActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AddMedicalActivity activity) {
    return new AddMedicalCancelClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    AddMedicalActivity.access$4400(activity, view);
  }
}
