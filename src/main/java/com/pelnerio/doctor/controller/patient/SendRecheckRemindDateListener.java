/*
 * Connects the DateTimePickerDialog date-selection callback to
 * SendRecheckRemindActivity.setRecheckDate. The chosen Date goes unchanged to the activity
 * captured when create runs.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog.DateSelectListener;

import java.util.Date;

final class SendRecheckRemindDateListener implements DateSelectListener {
  private final SendRecheckRemindActivity activity;

  private SendRecheckRemindDateListener(SendRecheckRemindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSelected(Date date) {
    activity.setRecheckDate(date);
  }

  public static DateSelectListener create(SendRecheckRemindActivity activity) {
    return new SendRecheckRemindDateListener(activity);
  }
}
