/*
 * Dialog button callback that passes the pressed dialog and the button index unchanged to
 * resetDateToNow on the SendRecheckActivity held since create.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

final class SendRecheckActivityClickListener implements DialogInterface.OnClickListener {
  private final SendRecheckActivity activity;

  private SendRecheckActivityClickListener(SendRecheckActivity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onClick(DialogInterface di, int i) {
    activity.resetDateToNow(di, i);
  }

  public static DialogInterface.OnClickListener create(SendRecheckActivity activity) {
    return new SendRecheckActivityClickListener(activity);
  }
}
