/*
 * Dialog button handler bound to one DBImMessageInfo: a click calls resendMessage on the captured
 * activity with that message, the dialog and the button index. The info is fixed at creation, so
 * each message needs its own instance.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

import com.pelnerio.doctor.model.DBImMessageInfo;

final class ImPatientMessageDeleteListener implements DialogInterface.OnClickListener {
  private final ImPatientMessageActivity activity;

  private final DBImMessageInfo info;

  private ImPatientMessageDeleteListener(ImPatientMessageActivity activity, DBImMessageInfo info) {
    this.activity = activity;
    this.info = info;
  }

  public static DialogInterface.OnClickListener create(ImPatientMessageActivity activity,
      DBImMessageInfo info) {
    return new ImPatientMessageDeleteListener(activity, info);}

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    activity.resendMessage(info, dialogInterface, i);
  }
}
