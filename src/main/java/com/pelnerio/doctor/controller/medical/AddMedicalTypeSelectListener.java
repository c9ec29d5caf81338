package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.ui.widget.SelectMedicalTypeWindow;

/**
 * Passes the category and channel, each name with its code, unchanged and in the same order to
 * setMedicalType.
 */
final class AddMedicalTypeSelectListener implements
    SelectMedicalTypeWindow.OnMedicalTypeSelectedListener {

  private final AddMedicalActivity activity;

  private AddMedicalTypeSelectListener(AddMedicalActivity activity) {
    this.activity = activity;
  }

  public static SelectMedicalTypeWindow.OnMedicalTypeSelectedListener create(
      AddMedicalActivity activity) {
    return new AddMedicalTypeSelectListener(activity);
  }

  @Override
  public void onSelected(String category, int categoryCode, String chanel, int chanelCode) {
    activity.setMedicalType(category, categoryCode, chanel, chanelCode);
  }
}
