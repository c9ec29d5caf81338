package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

/**
 * Holds no state, so one shared instance serves every dialog; clicks go to the static
 * onRetryCancelled.
 */
final class ImPatientMessageDialogListener implements DialogInterface.OnClickListener {
  private static final ImPatientMessageDialogListener INSTANCE = new ImPatientMessageDialogListener();

  private ImPatientMessageDialogListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    ImPatientMessageActivity.onRetryCancelled(dialogInterface, i);
  }
}
