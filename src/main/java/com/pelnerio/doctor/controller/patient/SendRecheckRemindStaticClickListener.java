/*
 * Stateless dialog listener that forwards the dialog and button index to the static
 * SendRecheckRemindActivity.onDismissClick. One shared instance, built at class load, is what
 * getInstance returns every time.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class SendRecheckRemindStaticClickListener implements OnClickListener {
  private static final SendRecheckRemindStaticClickListener instance = new SendRecheckRemindStaticClickListener();

  private SendRecheckRemindStaticClickListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SendRecheckRemindActivity.onDismissClick(dialog, which);
  }

  public static OnClickListener getInstance() {
    return instance;
  }
}
