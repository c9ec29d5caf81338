/*
 * Stateless singleton dialog listener whose every click calls the static
 * PatientDetailMoreActivity.dismissWarning with the dialog and which.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;


final class PatientDetailMoreWarningDialogListener implements DialogInterface.OnClickListener {
  /**
   * Built when the class loads and shared by all callers of getInstance.
   */
  private static final PatientDetailMoreWarningDialogListener INSTANCE = new PatientDetailMoreWarningDialogListener();

  private PatientDetailMoreWarningDialogListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PatientDetailMoreActivity.dismissWarning(dialog,which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
