/*
 * Per-row click handler for MedicalLibraryFragment.MedicalLibraryListAdapter. It fixes the
 * adapter, a PatientSimpleInfo and a position at creation, and each click passes that record, that
 * position and the view to onItemClick. Record and position are the ones given to create, so they
 * reflect the row as it was when create ran.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class MedicalLibraryItemClickListener implements View.OnClickListener {

  private final MedicalLibraryFragment.MedicalLibraryListAdapter adapter;

  private final PatientSimpleInfo info;

  private final int position;

  private MedicalLibraryItemClickListener(MedicalLibraryFragment.MedicalLibraryListAdapter adapter,
      PatientSimpleInfo info, int position) {
    this.adapter = adapter;
    this.info = info;
    this.position = position;
  }

  public static View.OnClickListener create(
      MedicalLibraryFragment.MedicalLibraryListAdapter adapter, PatientSimpleInfo info,
      int position) {
    return new MedicalLibraryItemClickListener(adapter, info, position);
  }

  @Override
  public void onClick(View view) {
    adapter.onItemClick(info, position, view);
  }
}
