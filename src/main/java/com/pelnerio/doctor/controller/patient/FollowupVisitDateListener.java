/*
 * DateTimePickerDialog callback that hands each selected Date, with the SimpleDateFormat supplied
 * to create(), on to CommitFollowupResultActivity.applyDeathDate.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

final class FollowupVisitDateListener implements DateTimePickerDialog.DateSelectListener {
  private final CommitFollowupResultActivity activity;
  private final SimpleDateFormat format;

  private FollowupVisitDateListener(CommitFollowupResultActivity activity,
      SimpleDateFormat format) {
    this.activity = activity;
    this.format = format;
  }

  public static DateTimePickerDialog.DateSelectListener create(CommitFollowupResultActivity activity,
      SimpleDateFormat format) {
    return new FollowupVisitDateListener(activity, format);
  }

  /**
   * Nothing is checked or stored here, so the date is forwarded exactly as the picker delivers it.
   */
  @Override
  public void onDateSelected(Date date) {
    activity.applyDeathDate(format, date);
  }
}
