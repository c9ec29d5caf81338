/*
 * Dialog button listener tied to one SendPatientAnnouncementActivity. Each click passes the dialog
 * and the pressed button index to onConfirmSend, and each create call makes a new instance.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class SendPatientAnnouncementClickListener implements OnClickListener {
  private final SendPatientAnnouncementActivity activity;

  private SendPatientAnnouncementClickListener(SendPatientAnnouncementActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onConfirmSend(dialog, which);
  }

  public static OnClickListener create(SendPatientAnnouncementActivity activity) {
    return new SendPatientAnnouncementClickListener(activity);
  }
}
