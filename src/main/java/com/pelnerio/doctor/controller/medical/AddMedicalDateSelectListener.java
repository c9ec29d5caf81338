/*
 * Ties a DateTimePickerDialog's date callback to one AddMedicalActivity fixed at creation; the
 * constructor is private, so create is the only way to build one from outside the class.
 */
package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

/**
 * Forwards the picked Date, as received, to the activity through setVisitDate.
 */
final class AddMedicalDateSelectListener implements DateTimePickerDialog.DateSelectListener {

  private final AddMedicalActivity activity;

  private AddMedicalDateSelectListener(AddMedicalActivity activity) {
    this.activity = activity;
  }

  public static DateTimePickerDialog.DateSelectListener create(AddMedicalActivity activity) {
    return new AddMedicalDateSelectListener(activity);
  }

  @Override
  public void onDateSelected(Date date) {
    activity.setVisitDate(date);
  }
}
