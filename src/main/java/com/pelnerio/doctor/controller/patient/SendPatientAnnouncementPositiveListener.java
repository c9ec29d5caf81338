/*
 * Dialog button listener that forwards the dialog and button index to dismissAndNavigate on the
 * captured SendPatientAnnouncementActivity. The activity is fixed when create runs, and each call
 * builds a new listener.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class SendPatientAnnouncementPositiveListener implements OnClickListener {
  private final SendPatientAnnouncementActivity activity;

  private SendPatientAnnouncementPositiveListener(SendPatientAnnouncementActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.dismissAndNavigate(dialog, which);
  }

  public static OnClickListener create(SendPatientAnnouncementActivity activity) {
    return new SendPatientAnnouncementPositiveListener(activity);
  }
}
