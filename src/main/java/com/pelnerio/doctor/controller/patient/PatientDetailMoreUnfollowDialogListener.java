/*
 * Dialog-click listener bound to one PatientDetailMoreActivity instance, forwarding the dialog and
 * the button code to its confirmUnfollow.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;


final class PatientDetailMoreUnfollowDialogListener implements DialogInterface.OnClickListener {
  /**
   * Unlike the singleton dialog listeners, this one targets an instance method, so create must be
   * called once per activity.
   */
  private final PatientDetailMoreActivity activity;

  private PatientDetailMoreUnfollowDialogListener(PatientDetailMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.confirmUnfollow(dialog,which);
  }

  public static DialogInterface.OnClickListener create(PatientDetailMoreActivity activity) {
    return new PatientDetailMoreUnfollowDialogListener(activity);
  }
}
