/*
 * Adapts a ListPickerDialog item-selection callback to PersonalInfoActivity, forwarding each
 * chosen item to updateRank.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.restful.model.ProfessionalRankSimpleInfo;
import com.pelnerio.doctor.ui.widget.ListPickerDialog;

final class PersonalInfoRankListener implements ListPickerDialog.ItemSelectedCallback {
  private final PersonalInfoActivity activity;

  private PersonalInfoRankListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  public static ListPickerDialog.ItemSelectedCallback create(PersonalInfoActivity activity) {
    return new PersonalInfoRankListener(activity);
  }

  @Override
  public void onItemSelected(Object item) {
    // The picker delivers a plain Object, so its items must be ProfessionalRankSimpleInfo or this
    // cast throws ClassCastException.
    activity.updateRank((ProfessionalRankSimpleInfo) item);
  }
}
