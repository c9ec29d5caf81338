/*
 * Adapts a ListPickerDialog item-selection callback to PersonalInfoActivity, forwarding each
 * chosen item to updateDepartment.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.restful.model.DepartmentProfile;
import com.pelnerio.doctor.ui.widget.ListPickerDialog;

final class PersonalInfoDepartmentListener implements ListPickerDialog.ItemSelectedCallback {
  private final PersonalInfoActivity activity;

  private PersonalInfoDepartmentListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  public static ListPickerDialog.ItemSelectedCallback create(PersonalInfoActivity activity) {
    return new PersonalInfoDepartmentListener(activity);
  }

  @Override
  public void onItemSelected(Object item) {
    // The picker delivers a plain Object, so its items must be DepartmentProfile or this cast
    // throws ClassCastException.
    activity.updateDepartment((DepartmentProfile) item);
  }
}
