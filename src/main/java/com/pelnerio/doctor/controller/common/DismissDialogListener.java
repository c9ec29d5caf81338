/*
 * Provides one shared, stateless dialog click listener whose only effect is to dismiss the dialog
 * through the activity's static dismissDialog; getInstance returns the same object on every call.
 */
package com.pelnerio.doctor.controller.common;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
  private static final DismissDialogListener INSTANCE = new DismissDialogListener();

  private DismissDialogListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SelectDiagnosisOrDiseaseActivity.dismissDialog(dialog, which);
  }
}
