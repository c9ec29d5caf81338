/*
 * Dialog button handler bound to one AddMedicalActivity; each press forwards the dialog and the
 * button index to that activity's confirmQuit, with no logic of its own.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class AddMedicalConfirmListener implements DialogInterface.OnClickListener {

  private final AddMedicalActivity activity;

  private AddMedicalConfirmListener(AddMedicalActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(AddMedicalActivity activity) {
    return new AddMedicalConfirmListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    activity.confirmQuit(dialogInterface, i);
  }
}
