/*
 * Click handler bound to one AddMedicalActivity; each click passes that activity and the clicked
 * view to the static AddMedicalActivity.access$4300, adding no checks of its own.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class AddMedicalSaveClickListener implements View.OnClickListener {

  private final AddMedicalActivity activity;

  private AddMedicalSaveClickListener(AddMedicalActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AddMedicalActivity activity) {
    return new AddMedicalSaveClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    AddMedicalActivity.access$4300(activity, view);
  }
}
