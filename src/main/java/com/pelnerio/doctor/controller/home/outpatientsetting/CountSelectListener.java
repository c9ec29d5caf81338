/*
 * Passes the value picked in a ScheduleLimitWindow to SetOutPatientContentActivity.setCount, which
 * writes it into the count text view. create ties each listener to the activity that opened the
 * picker.
 */
package com.pelnerio.doctor.controller.home.outpatientsetting;

import com.pelnerio.doctor.ui.widget.ScheduleLimitWindow;

final class CountSelectListener implements ScheduleLimitWindow.OnScheduleLimitSelectedListener {
  private final SetOutPatientContentActivity activity;

  private CountSelectListener(SetOutPatientContentActivity activity) {
    this.activity = activity;
  }

  public static ScheduleLimitWindow.OnScheduleLimitSelectedListener create(
      SetOutPatientContentActivity activity) {
    return new CountSelectListener(activity);
  }

  @Override
  public void onSelected(String number) {
    activity.setCount(number);
  }
}
