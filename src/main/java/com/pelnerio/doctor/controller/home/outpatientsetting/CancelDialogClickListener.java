/*
 * Forwards a dialog button click to the static OutpatientSettingActivity.onCancelDialogClick
 * handler. It uses one shared instance that holds no state, so every caller gets the same listener
 * object.
 */
package com.pelnerio.doctor.controller.home.outpatientsetting;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
  private static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

  private CancelDialogClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    OutpatientSettingActivity.onCancelDialogClick(dialog, which);
  }
}
