/*
 * Turns a dialog button click into a call to onConfirmDialogClick on one
 * OutpatientSettingActivity. create binds each listener to that activity, and the listener keeps
 * the activity for as long as the listener itself lives.
 */
package com.pelnerio.doctor.controller.home.outpatientsetting;

import android.content.DialogInterface;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
  private final OutpatientSettingActivity activity;

  private ConfirmDialogClickListener(OutpatientSettingActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(OutpatientSettingActivity activity) {
    return new ConfirmDialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onConfirmDialogClick(dialog, which);
  }
}
