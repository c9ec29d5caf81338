/*
 * Click listener that calls CheckableGroupAdapter.toggleChecked with a GroupOfPatientItem and a
 * PatientGroup bound at creation, plus the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientGroup;


final class PatientGroupItemClickListener implements View.OnClickListener {
  private final PatientGroupActivity.CheckableGroupAdapter adapter;
  /**
   * item and group are fixed when create is called; a view that should refer to a different pair
   * needs a new listener.
   */
  private final PatientGroupActivity.GroupOfPatientItem item;
  private final PatientGroup group;

  private PatientGroupItemClickListener(PatientGroupActivity.CheckableGroupAdapter adapter, PatientGroupActivity.GroupOfPatientItem item, PatientGroup group) {
    this.adapter = adapter;
    this.item = item;
    this.group = group;
  }

  @Override
  public void onClick(View view) {
    adapter.toggleChecked(item,group,view);
  }

  public static View.OnClickListener create(PatientGroupActivity.CheckableGroupAdapter adapter, PatientGroupActivity.GroupOfPatientItem item, PatientGroup group) {
    return new PatientGroupItemClickListener(adapter, item, group);
  }
}
