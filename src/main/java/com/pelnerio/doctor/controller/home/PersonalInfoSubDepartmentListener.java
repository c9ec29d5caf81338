/*
 * Adapts a ListPickerDialog item-selection callback to PersonalInfoActivity, forwarding each
 * chosen item to updateSubDepartment.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.restful.model.SubDepartmentProfile;
import com.pelnerio.doctor.ui.widget.ListPickerDialog;

final class PersonalInfoSubDepartmentListener implements ListPickerDialog.ItemSelectedCallback {
  private final PersonalInfoActivity activity;

  private PersonalInfoSubDepartmentListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  public static ListPickerDialog.ItemSelectedCallback create(PersonalInfoActivity activity) {
    return new PersonalInfoSubDepartmentListener(activity);
  }

  @Override
  public void onItemSelected(Object item) {
    // The picker delivers a plain Object, so its items must be SubDepartmentProfile or this cast
    // throws ClassCastException.
    activity.updateSubDepartment((SubDepartmentProfile) item);
  }
}
