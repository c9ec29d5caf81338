/*
 * View click callback that asks CommitFollowupResultActivity to showTransferDatePicker, passing it
 * the SimpleDateFormat given to create() and the view that was clicked.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import java.text.SimpleDateFormat;

final class FollowupButtonClickListener implements View.OnClickListener {
  private final CommitFollowupResultActivity activity;
  private final SimpleDateFormat format;

  private FollowupButtonClickListener(CommitFollowupResultActivity activity,
      SimpleDateFormat format) {
    this.activity = activity;
    this.format = format;
  }

  public static View.OnClickListener create(CommitFollowupResultActivity activity,
      SimpleDateFormat format) {
    return new FollowupButtonClickListener(activity, format);
  }

  /**
   * The activity and the format are final fields, so they stay the same for the listener's whole
   * life.
   */
  @Override
  public void onClick(View view) {
    activity.showTransferDatePicker(format, view);
  }
}
