/*
 * Turns a dialog button click into a call to onSaveDialogClick on one OutpatientSettingActivity.
 * create binds each listener to that activity, and the listener keeps the activity for as long as
 * the listener itself lives.
 */
package com.pelnerio.doctor.controller.home.outpatientsetting;

import android.content.DialogInterface;

final class SaveDialogClickListener implements DialogInterface.OnClickListener {
  private final OutpatientSettingActivity activity;

  private SaveDialogClickListener(OutpatientSettingActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(OutpatientSettingActivity activity) {
    return new SaveDialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onSaveDialogClick(dialog, which);
  }
}
