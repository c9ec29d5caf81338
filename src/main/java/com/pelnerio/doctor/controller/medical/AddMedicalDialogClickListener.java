/*
 * Dialog button handler bound to one AddMedicalActivity; each press passes the dialog and button
 * index to that activity's setDateToNow, leaving any check of the index to it.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class AddMedicalDialogClickListener implements DialogInterface.OnClickListener {

  private final AddMedicalActivity activity;

  private AddMedicalDialogClickListener(AddMedicalActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(AddMedicalActivity activity) {
    return new AddMedicalDialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    activity.setDateToNow(dialogInterface, i);
  }
}
