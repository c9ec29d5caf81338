/*
 * Routes a type picked in a ScheduleLimitWindow to SetOutPatientContentActivity.setSourceType.
 * setSourceType shows the type, clears it for the clear option, and resets the count to 5.
 */
package com.pelnerio.doctor.controller.home.outpatientsetting;

import com.pelnerio.doctor.ui.widget.ScheduleLimitWindow;

final class SourceTypeSelectListener implements ScheduleLimitWindow.OnScheduleLimitSelectedListener {
  private final SetOutPatientContentActivity activity;

  private SourceTypeSelectListener(SetOutPatientContentActivity activity) {
    this.activity = activity;
  }

  public static ScheduleLimitWindow.OnScheduleLimitSelectedListener create(
      SetOutPatientContentActivity activity) {
    return new SourceTypeSelectListener(activity);
  }

  @Override
  public void onSelected(String type) {
    activity.setSourceType(type);
  }
}
