/*
 * Receives the gender chosen in a PickerDialogs gender picker and passes it straight to
 * PersonalInfoActivity.updateGender.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.utils.PickerDialogs;

final class PersonalInfoGenderListener implements PickerDialogs.GenderSelectListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoGenderListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to obtain the listener, typed as
   * the interface.
   */
  public static PickerDialogs.GenderSelectListener create(PersonalInfoActivity activity) {
    return new PersonalInfoGenderListener(activity);
  }

  @Override
  public void onGenderChosen(Gender gender) {
    activity.updateGender(gender);
  }
}
