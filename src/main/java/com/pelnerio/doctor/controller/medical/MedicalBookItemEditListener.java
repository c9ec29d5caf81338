package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;

/**
 * Per-row edit handler that passes the stored record and view to the adapter's onEditClick. Create a new one
 * whenever the row's record changes.
 */
final class MedicalBookItemEditListener implements View.OnClickListener {

  private final New_MedicalBookFragment.MedicalBookAdapter adapter;

  private final MedicalRecordSimpleInfo info;

  private MedicalBookItemEditListener(New_MedicalBookFragment.MedicalBookAdapter adapter,
      MedicalRecordSimpleInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  public static View.OnClickListener create(New_MedicalBookFragment.MedicalBookAdapter adapter,
      MedicalRecordSimpleInfo info) {
    return new MedicalBookItemEditListener(adapter, info);
  }

  @Override
  public void onClick(View view) {
    adapter.onEditClick(info, view);
  }
}
