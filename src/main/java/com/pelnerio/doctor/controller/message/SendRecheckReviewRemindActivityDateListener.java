/*
 * Connects DateTimePickerDialog's selection callback to SendRecheckReviewRemindActivity. Each
 * onDateSelected hands the chosen Date directly to applyDate, without checking or changing it. The
 * activity is captured once, when create is called.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

final class SendRecheckReviewRemindActivityDateListener implements
    DateTimePickerDialog.DateSelectListener {
  private final SendRecheckReviewRemindActivity activity;

  private SendRecheckReviewRemindActivityDateListener(SendRecheckReviewRemindActivity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onDateSelected(Date date) {
    activity.applyDate(date);
  }

  public static DateTimePickerDialog.DateSelectListener create(SendRecheckReviewRemindActivity activity) {
    return new SendRecheckReviewRemindActivityDateListener(activity);
  }
}
