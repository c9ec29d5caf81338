/*
 * Stateless dialog button handler: create returns one shared instance, and each press passes the
 * dialog and button index to the static AddMedicalActivity.onDialogCancel.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class AddMedicalDialogCancelListener implements DialogInterface.OnClickListener {

  private static final AddMedicalDialogCancelListener instance = new AddMedicalDialogCancelListener();

  private AddMedicalDialogCancelListener() {
  }

  public static DialogInterface.OnClickListener create() {
    return instance;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    AddMedicalActivity.onDialogCancel(dialogInterface, i);
  }
}
