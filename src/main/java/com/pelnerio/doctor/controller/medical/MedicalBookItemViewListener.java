package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;

/**
 * Per-row listener that keeps the record shown when it was created. Clicks pass that record and
 * the view to the adapter's onDetailClick, which opens the record read-only.
 */
final class MedicalBookItemViewListener implements View.OnClickListener {

  private final New_MedicalBookFragment.MedicalBookAdapter adapter;

  private final MedicalRecordSimpleInfo info;

  private MedicalBookItemViewListener(New_MedicalBookFragment.MedicalBookAdapter adapter,
      MedicalRecordSimpleInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  public static View.OnClickListener create(New_MedicalBookFragment.MedicalBookAdapter adapter,
      MedicalRecordSimpleInfo info) {
    return new MedicalBookItemViewListener(adapter, info);
  }

  @Override
  public void onClick(View view) {
    adapter.onDetailClick(info, view);
  }
}
