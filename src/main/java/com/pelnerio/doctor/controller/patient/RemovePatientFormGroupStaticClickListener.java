/*
 * Stateless dialog click listener that forwards the dialog and button index to the static
 * RemovePatientFormGroupActivity.dismissDialog. Because it holds no fields, one shared instance
 * built at class load is returned by every getInstance call.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class RemovePatientFormGroupStaticClickListener implements OnClickListener {
  private static final RemovePatientFormGroupStaticClickListener instance = new RemovePatientFormGroupStaticClickListener();

  private RemovePatientFormGroupStaticClickListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    RemovePatientFormGroupActivity.dismissDialog(dialog, which);
  }

  public static OnClickListener getInstance() {
    return instance;
  }
}
