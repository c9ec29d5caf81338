/*
 * A stateless, shared dialog listener: every click goes to the static
 * PatientDetailMoreActivity.dismissAlert with the dialog and the button code.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;


final class PatientDetailMoreConfirmDialogListener implements DialogInterface.OnClickListener {
  /**
   * A single instance can serve every dialog because the listener holds no fields.
   */
  private static final PatientDetailMoreConfirmDialogListener INSTANCE = new PatientDetailMoreConfirmDialogListener();

  private PatientDetailMoreConfirmDialogListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PatientDetailMoreActivity.dismissAlert(dialog,which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
