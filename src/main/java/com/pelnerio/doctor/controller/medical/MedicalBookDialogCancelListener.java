package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class MedicalBookDialogCancelListener implements DialogInterface.OnClickListener {

  /**
   * One stateless shared instance. create always returns it, and clicks go to
   * New_MedicalBookFragment.dismissDialogOnCancel.
   */
  private static final MedicalBookDialogCancelListener instance = new MedicalBookDialogCancelListener();

  private MedicalBookDialogCancelListener() {
  }

  public static DialogInterface.OnClickListener create() {
    return instance;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    New_MedicalBookFragment.dismissDialogOnCancel(dialogInterface, i);
  }
}
