/*
 * DateTimePickerDialog callback: each date the user selects is passed to
 * CommitFollowupResultActivity.applyFollowupDate, together with the SimpleDateFormat supplied at
 * creation.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

final class FollowupRemindDateListener implements DateTimePickerDialog.DateSelectListener {
  private final CommitFollowupResultActivity activity;
  private final SimpleDateFormat format;

  private FollowupRemindDateListener(CommitFollowupResultActivity activity,
      SimpleDateFormat format) {
    this.activity = activity;
    this.format = format;
  }

  public static DateTimePickerDialog.DateSelectListener create(CommitFollowupResultActivity activity,
      SimpleDateFormat format) {
    return new FollowupRemindDateListener(activity, format);
  }

  /**
   * The date is forwarded as received, with no checks or storage in this class.
   */
  @Override
  public void onDateSelected(Date date) {
    activity.applyFollowupDate(format, date);
  }
}
