/*
 * Stateless dialog listener that forwards the dialog and button index to the static
 * SendPatientAnnouncementActivity.dismissDialog. Having no fields, it is shared as one instance
 * built at class load and returned by getInstance.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class SendPatientAnnouncementStaticClickListener implements OnClickListener {
  private static final SendPatientAnnouncementStaticClickListener instance = new SendPatientAnnouncementStaticClickListener();

  private SendPatientAnnouncementStaticClickListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SendPatientAnnouncementActivity.dismissDialog(dialog, which);
  }

  public static OnClickListener getInstance() {
    return instance;
  }
}
