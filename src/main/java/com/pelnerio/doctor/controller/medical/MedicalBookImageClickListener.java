/*
 * Per-item click handler for New_MedicalBookFragment.MedicalImageAdapter. It fixes an adapter and
 * a position at creation, and each click passes that stored position and the view to openPreview,
 * never re-reading the position.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class MedicalBookImageClickListener implements View.OnClickListener {

  private final New_MedicalBookFragment.MedicalImageAdapter adapter;

  private final int position;

  private MedicalBookImageClickListener(New_MedicalBookFragment.MedicalImageAdapter adapter,
      int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(New_MedicalBookFragment.MedicalImageAdapter adapter,
      int position) {
    return new MedicalBookImageClickListener(adapter, position);
  }

  @Override
  public void onClick(View view) {
    adapter.openPreview(position, view);
  }
}
