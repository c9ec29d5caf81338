/*
 * Sends a dialog button click to ServiceSettingActivity.saveAndDismiss, with the dialog and the
 * button index unchanged.
 */
package com.pelnerio.doctor.controller.home;

import android.content.DialogInterface;

final class ServiceSettingConfirmListener implements DialogInterface.OnClickListener {
  private final ServiceSettingActivity activity;

  private ServiceSettingConfirmListener(ServiceSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to obtain the listener, typed as
   * the interface.
   */
  public static DialogInterface.OnClickListener create(ServiceSettingActivity activity) {
    return new ServiceSettingConfirmListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.saveAndDismiss(dialog, which);
  }
}
