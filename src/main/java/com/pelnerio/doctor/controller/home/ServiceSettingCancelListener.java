/*
 * Sends a dialog button click to ServiceSettingActivity.dismissAndFinish, with the dialog and the
 * button index unchanged.
 */
package com.pelnerio.doctor.controller.home;

import android.content.DialogInterface;

final class ServiceSettingCancelListener implements DialogInterface.OnClickListener {
  private final ServiceSettingActivity activity;

  private ServiceSettingCancelListener(ServiceSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to obtain the listener, typed as
   * the interface.
   */
  public static DialogInterface.OnClickListener create(ServiceSettingActivity activity) {
    return new ServiceSettingCancelListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.dismissAndFinish(dialog, which);
  }
}
