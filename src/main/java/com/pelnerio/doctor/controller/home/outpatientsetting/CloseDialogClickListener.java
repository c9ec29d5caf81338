/*
 * Forwards a dialog button click to the static OutpatientSettingActivity.onCloseDialogClick
 * handler. It uses one shared instance that holds no state, so every caller gets the same listener
 * object.
 */
package com.pelnerio.doctor.controller.home.outpatientsetting;

import android.content.DialogInterface;

final class CloseDialogClickListener implements DialogInterface.OnClickListener {
  private static final CloseDialogClickListener INSTANCE = new CloseDialogClickListener();

  private CloseDialogClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    OutpatientSettingActivity.onCloseDialogClick(dialog, which);
  }
}
