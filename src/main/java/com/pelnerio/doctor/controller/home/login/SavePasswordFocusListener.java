/*
 * Adapts a SavePasswordActivity to View.OnFocusChangeListener. Every focus change, gained or lost,
 * is forwarded with its view to validateNewPassword, and the activity decides when to validate.
 */
package com.pelnerio.doctor.controller.home.login;

import android.view.View;

final class SavePasswordFocusListener implements View.OnFocusChangeListener {
  private final SavePasswordActivity activity;

  private SavePasswordFocusListener(SavePasswordActivity activity) {
    this.activity = activity;
  }

  public static View.OnFocusChangeListener create(SavePasswordActivity activity) {
    return new SavePasswordFocusListener(activity);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    activity.validateNewPassword(v, hasFocus);
  }
}
