/*
 * Stateless dialog callback with one shared instance. getInstance always returns the same object,
 * whose onClick passes the dialog and button index to the static
 * TimeOutReviewRemindFragment.dismissDialog, so it holds no fragment.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

final class TimeOutReviewRemindFragmentSecondSingletonDialogListener implements
    DialogInterface.OnClickListener {
  private  static final TimeOutReviewRemindFragmentSecondSingletonDialogListener instance = new TimeOutReviewRemindFragmentSecondSingletonDialogListener () ;
  private TimeOutReviewRemindFragmentSecondSingletonDialogListener () {}

  @java.lang.Override
  public void onClick(DialogInterface di, int i) {
    TimeOutReviewRemindFragment.dismissDialog(di, i);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }
}
