package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.ui.widget.SelectMedicalTypeWindow;

/**
 * Passes the category and channel, each name with its code, unchanged and in the same order to
 * access$3600.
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
    AddMedicalActivity.access$3600(activity, category, categoryCode, chanel, chanelCode);
  }
}
