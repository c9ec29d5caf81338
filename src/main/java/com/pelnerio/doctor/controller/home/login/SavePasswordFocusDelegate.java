/*
 * Wraps a SavePasswordActivity as a focus listener that passes each focus gain or loss, with its
 * view, on to the activity's check of the re-entered password.
 */
package com.pelnerio.doctor.controller.home.login;

import android.view.View;

/**
 * Same shape as SavePasswordFocusListener, but it routes to validateReNewPassword.
 */
final class SavePasswordFocusDelegate implements View.OnFocusChangeListener {
  private final SavePasswordActivity activity;

  /**
   * The constructor is private, so instances come only from create.
   */
  private SavePasswordFocusDelegate(SavePasswordActivity activity) {
    this.activity = activity;
  }

  public static View.OnFocusChangeListener create(SavePasswordActivity activity) {
    return new SavePasswordFocusDelegate(activity);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    activity.validateReNewPassword(v, hasFocus);
  }
}
