package com.pelnerio.doctor.controller.home.login;

import android.widget.CompoundButton;

/**
 * Forwards every check change to the activity's togglePasswordVisibility. It
 * fires on programmatic setChecked changes as well as taps.
 */
final class SetPasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final SetPasswordActivity activity;

  private SetPasswordCheckedListener(SetPasswordActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(SetPasswordActivity activity) {
    return new SetPasswordCheckedListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.togglePasswordVisibility(buttonView, isChecked);
  }
}
