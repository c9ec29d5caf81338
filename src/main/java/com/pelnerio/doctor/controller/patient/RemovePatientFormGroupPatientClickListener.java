/*
 * Per-row click listener for the remove-from-group patient list. It captures the adapter and one
 * row's GroupPatientInfo when create runs. On each click it calls the adapter's onItemClick with
 * that info and the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.view.View.OnClickListener;

import com.pelnerio.doctor.controller.patient.RemovePatientFormGroupActivity.PatientAdapter;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;

final class RemovePatientFormGroupPatientClickListener implements OnClickListener {
  private final PatientAdapter adapter;
  private final GroupPatientInfo info;

  private RemovePatientFormGroupPatientClickListener(PatientAdapter adapter,
      GroupPatientInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    adapter.onItemClick(info, view);
  }

  public static OnClickListener create(PatientAdapter adapter, GroupPatientInfo info) {
    return new RemovePatientFormGroupPatientClickListener(adapter, info);
  }
}
