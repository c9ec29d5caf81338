/*
 * Dialog button listener that hands the dialog and button index to onConfirmSendClick on the
 * SendRecheckRemindActivity captured when create runs. Each create call builds a new listener.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class SendRecheckRemindClickListener implements OnClickListener {
  private final SendRecheckRemindActivity activity;

  private SendRecheckRemindClickListener(SendRecheckRemindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onConfirmSendClick(dialog, which);
  }

  public static OnClickListener create(SendRecheckRemindActivity activity) {
    return new SendRecheckRemindClickListener(activity);
  }
}
