package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.ui.dialog.CreatePatientDialog;

/**
 * Passes the name and phone from CreatePatientDialog to requestDetails. Neither value is checked
 * here.
 */
final class AddMedicalCreatePatientListener implements
    CreatePatientDialog.OnPatientCreateListener {

  private final AddMedicalActivity activity;

  private AddMedicalCreatePatientListener(AddMedicalActivity activity) {
    this.activity = activity;
  }

  public static CreatePatientDialog.OnPatientCreateListener create(
      AddMedicalActivity activity) {
    return new AddMedicalCreatePatientListener(activity);
  }

  @Override
  public void onPatientCreate(String name, String phone) {
    activity.requestDetails(name, phone);
  }
}
