/*
 * Turns a dialog button click into a call to the activity's onClearHistoryConfirmed, passing the
 * dialog and button index through unchanged. The activity's onClearHistory attaches it to the
 * confirming button.
 */
package com.pelnerio.doctor.controller.common;

import android.content.DialogInterface;

final class ClearHistoryConfirmListener implements DialogInterface.OnClickListener {
  private final SelectDiagnosisOrDiseaseActivity activity;

  private ClearHistoryConfirmListener(SelectDiagnosisOrDiseaseActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(SelectDiagnosisOrDiseaseActivity activity) {
    return new ClearHistoryConfirmListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onClearHistoryConfirmed(dialog, which);
  }
}
