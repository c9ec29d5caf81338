/*
 * Click handler bound to one AddMedicalActivity; each click passes that activity and the clicked
 * view, unexamined, to the static AddMedicalActivity.access$4700.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class AddMedicalPhotoClickListener implements View.OnClickListener {

  private final AddMedicalActivity activity;

  private AddMedicalPhotoClickListener(AddMedicalActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AddMedicalActivity activity) {
    return new AddMedicalPhotoClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    AddMedicalActivity.access$4700(activity, view);
  }
}
