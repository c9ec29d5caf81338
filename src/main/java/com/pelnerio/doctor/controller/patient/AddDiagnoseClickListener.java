/*
 * Dialog button callback that hands the clicked dialog and button index to
 * AddDiagnoseActivity.dismissAndFinish; create() is the only way to build one, since the
 * constructor is private.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class AddDiagnoseClickListener implements DialogInterface.OnClickListener {
  private final AddDiagnoseActivity activity;

  private AddDiagnoseClickListener(AddDiagnoseActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(AddDiagnoseActivity activity) {
    return new AddDiagnoseClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.dismissAndFinish(dialog, which);
  }
}
