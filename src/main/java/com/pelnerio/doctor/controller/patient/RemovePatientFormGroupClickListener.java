/*
 * Dialog button listener bound to one RemovePatientFormGroupActivity. Each click hands the dialog
 * and the pressed button index straight to onConfirmDelete, and each create call makes a new
 * instance.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class RemovePatientFormGroupClickListener implements OnClickListener {
  private final RemovePatientFormGroupActivity activity;

  private RemovePatientFormGroupClickListener(RemovePatientFormGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onConfirmDelete(dialog, which);
  }

  public static OnClickListener create(RemovePatientFormGroupActivity activity) {
    return new RemovePatientFormGroupClickListener(activity);
  }
}
