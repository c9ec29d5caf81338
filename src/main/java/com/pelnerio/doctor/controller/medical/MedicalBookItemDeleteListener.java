/*
 * Per-row delete click handler for New_MedicalBookFragment.MedicalBookAdapter. It keeps the
 * adapter and the MedicalRecordSimpleInfo given to create, and each click passes that same record
 * and the clicked view to onDeleteClick, never re-reading the row.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;

final class MedicalBookItemDeleteListener implements View.OnClickListener {

  private final New_MedicalBookFragment.MedicalBookAdapter adapter;

  private final MedicalRecordSimpleInfo info;

  private MedicalBookItemDeleteListener(New_MedicalBookFragment.MedicalBookAdapter adapter,
      MedicalRecordSimpleInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  public static View.OnClickListener create(New_MedicalBookFragment.MedicalBookAdapter adapter,
      MedicalRecordSimpleInfo info) {
    return new MedicalBookItemDeleteListener(adapter, info);
  }

  @Override
  public void onClick(View view) {
    adapter.onDeleteClick(info, view);
  }
}
