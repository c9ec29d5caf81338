/*
 * Dialog button callback bound to one SendRecheckReviewRemindActivity at create time. Each click
 * passes the dialog and button index, unchanged, to the activity's onSecondClick.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;


final class SendRecheckReviewRemindSecondClickListener implements
    DialogInterface.OnClickListener {
  private final SendRecheckReviewRemindActivity activity;

  private SendRecheckReviewRemindSecondClickListener(SendRecheckReviewRemindActivity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onClick(DialogInterface di, int i) {
    activity.onSecondClick(di, i);
  }

  public static DialogInterface.OnClickListener create(SendRecheckReviewRemindActivity activity) {
    return new SendRecheckReviewRemindSecondClickListener(activity);
  }
}
