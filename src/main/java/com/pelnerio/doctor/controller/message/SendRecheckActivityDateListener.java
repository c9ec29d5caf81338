/*
 * Connects DateTimePickerDialog's selection callback to SendRecheckActivity. Each onDateSelected
 * passes the chosen Date straight to applyRecheckDate, with no check or conversion in between.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

final class SendRecheckActivityDateListener implements DateTimePickerDialog.DateSelectListener {
  private final SendRecheckActivity activity;

  private SendRecheckActivityDateListener(SendRecheckActivity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onDateSelected(Date date) {
    activity.applyRecheckDate(date);
  }

  public static DateTimePickerDialog.DateSelectListener create(SendRecheckActivity activity) {
    return new SendRecheckActivityDateListener(activity);
  }
}
