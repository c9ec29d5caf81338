/*
 * Routes focus changes of the view it is attached to into PersonalInfoActivity.handleFocusChange,
 * with that view and its new focus state.
 */
package com.pelnerio.doctor.controller.home;

import android.view.View;

final class PersonalInfoFocusChangeListener implements View.OnFocusChangeListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoFocusChangeListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so instances come only from this factory.
   */
  public static View.OnFocusChangeListener create(PersonalInfoActivity activity) {
    return new PersonalInfoFocusChangeListener(activity);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    activity.handleFocusChange(v, hasFocus);
  }
}
