/*
 * Stateless dialog callback with one shared instance. getInstance always returns the same object,
 * whose onClick forwards the dialog and button index to the static
 * TimeOutReviewRemindFragment.closeDialog.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

final class TimeOutReviewRemindFragmentSingletonDialogListener implements
    DialogInterface.OnClickListener {
  private  static final TimeOutReviewRemindFragmentSingletonDialogListener instance = new TimeOutReviewRemindFragmentSingletonDialogListener () ;
  private TimeOutReviewRemindFragmentSingletonDialogListener () {}

  @java.lang.Override
  public void onClick(DialogInterface di, int i) {
    TimeOutReviewRemindFragment.closeDialog(di, i);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }
}
