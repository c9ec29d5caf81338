/*
 * Sends a dialog button click to ServiceSettingActivity.finishActivity, with the dialog and the
 * button index unchanged.
 */
package com.pelnerio.doctor.controller.home;

import android.content.DialogInterface;

final class ServiceSettingDialogListener implements DialogInterface.OnClickListener {
  private final ServiceSettingActivity activity;

  private ServiceSettingDialogListener(ServiceSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to obtain the listener, typed as
   * the interface.
   */
  public static DialogInterface.OnClickListener create(ServiceSettingActivity activity) {
    return new ServiceSettingDialogListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finishActivity(dialog, which);
  }
}
