/*
 * Dialog button listener that sends the dialog and button index to onResetDateClick on the
 * captured SendRecheckRemindActivity. Each create call makes a new listener bound to that one
 * activity.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class SendRecheckRemindNegativeListener implements OnClickListener {
  private final SendRecheckRemindActivity activity;

  private SendRecheckRemindNegativeListener(SendRecheckRemindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onResetDateClick(dialog, which);
  }

  public static OnClickListener create(SendRecheckRemindActivity activity) {
    return new SendRecheckRemindNegativeListener(activity);
  }
}
