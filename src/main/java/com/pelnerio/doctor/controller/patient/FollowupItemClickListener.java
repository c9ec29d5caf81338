/*
 * View click callback that calls CommitFollowupResultActivity.showReplaseDatePicker with the
 * SimpleDateFormat given to create() and the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import java.text.SimpleDateFormat;

final class FollowupItemClickListener implements View.OnClickListener {
  private final CommitFollowupResultActivity activity;
  private final SimpleDateFormat format;

  private FollowupItemClickListener(CommitFollowupResultActivity activity,
      SimpleDateFormat format) {
    this.activity = activity;
    this.format = format;
  }

  public static View.OnClickListener create(CommitFollowupResultActivity activity,
      SimpleDateFormat format) {
    return new FollowupItemClickListener(activity, format);
  }

  /**
   * The same format instance is handed over on every click, because the field is final and never
   * replaced.
   */
  @Override
  public void onClick(View view) {
    activity.showReplaseDatePicker(format, view);
  }
}
