/*
 * Dialog button listener that sends the dialog and button index to onConfirmNextClick on the
 * captured SendRecheckRemindActivity. Each create call makes a new listener, which keeps that
 * activity for its lifetime.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class SendRecheckRemindPositiveListener implements OnClickListener {
  private final SendRecheckRemindActivity activity;

  private SendRecheckRemindPositiveListener(SendRecheckRemindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onConfirmNextClick(dialog, which);
  }

  public static OnClickListener create(SendRecheckRemindActivity activity) {
    return new SendRecheckRemindPositiveListener(activity);
  }
}
