/*
 * DateTimePickerDialog callback that forwards each selected Date to
 * CommitFollowupResultActivity.applyTransferDate, together with the SimpleDateFormat fixed at
 * creation.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

final class FollowupReviewDateListener implements DateTimePickerDialog.DateSelectListener {
  private final CommitFollowupResultActivity activity;
  private final SimpleDateFormat format;

  private FollowupReviewDateListener(CommitFollowupResultActivity activity,
      SimpleDateFormat format) {
    this.activity = activity;
    this.format = format;
  }

  public static DateTimePickerDialog.DateSelectListener create(CommitFollowupResultActivity activity,
      SimpleDateFormat format) {
    return new FollowupReviewDateListener(activity, format);
  }

  /**
   * The date reaches the activity unchanged, because this class does no formatting itself and only
   * carries the format along.
   */
  @Override
  public void onDateSelected(Date date) {
    activity.applyTransferDate(format, date);
  }
}
