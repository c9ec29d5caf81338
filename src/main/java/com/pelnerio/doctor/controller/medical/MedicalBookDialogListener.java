/*
 * Stateless dialog button handler: create returns one shared instance, and each press passes the
 * dialog and button index to the static New_MedicalBookFragment.dismissDialog.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class MedicalBookDialogListener implements DialogInterface.OnClickListener {

  private static final MedicalBookDialogListener instance = new MedicalBookDialogListener();

  private MedicalBookDialogListener() {
  }

  public static DialogInterface.OnClickListener create() {
    return instance;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    New_MedicalBookFragment.dismissDialog(dialogInterface, i);
  }
}
