/*
 * Dialog button callback bound to one TimeOutReviewRemindFragment at create time. Each click
 * forwards the pressed dialog and the button index unchanged to the fragment's onSendConfirmed.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

final class TimeOutReviewRemindFragmentDialogListener implements
    DialogInterface.OnClickListener {
  private final TimeOutReviewRemindFragment fragment;

  private TimeOutReviewRemindFragmentDialogListener(TimeOutReviewRemindFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(DialogInterface di, int i) {
    fragment.onSendConfirmed(di, i);
  }

  public static DialogInterface.OnClickListener create(TimeOutReviewRemindFragment fragment) {
    return new TimeOutReviewRemindFragmentDialogListener(fragment);
  }
}
