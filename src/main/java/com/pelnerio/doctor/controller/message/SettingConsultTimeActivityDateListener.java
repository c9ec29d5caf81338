/*
 * Connects DateTimePickerDialog's date selection to SettingConsultTimeActivity. Each
 * onDateSelected passes the chosen Date straight to the activity's applyDate, with no check or
 * conversion. The activity is fixed when create is called.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

final class SettingConsultTimeActivityDateListener implements
    DateTimePickerDialog.DateSelectListener {
  private final SettingConsultTimeActivity activity;

  private SettingConsultTimeActivityDateListener(SettingConsultTimeActivity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onDateSelected(Date date) {
    activity.applyDate(date);
  }

  public static DateTimePickerDialog.DateSelectListener create(SettingConsultTimeActivity activity) {
    return new SettingConsultTimeActivityDateListener(activity);
  }
}
