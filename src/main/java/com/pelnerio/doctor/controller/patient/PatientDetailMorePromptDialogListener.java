/*
 * A shared, stateless dialog-click listener that sends each click to the static
 * PatientDetailMoreActivity.dismissPrompt with the dialog and which.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;


final class PatientDetailMorePromptDialogListener implements DialogInterface.OnClickListener {
  /**
   * Created eagerly; every getInstance call returns this one object.
   */
  private static final PatientDetailMorePromptDialogListener INSTANCE = new PatientDetailMorePromptDialogListener();

  private PatientDetailMorePromptDialogListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PatientDetailMoreActivity.dismissPrompt(dialog,which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
