/*
 * Per-item click handler for AddMedicalActivity.MedicalImagesAdapter that fixes an adapter and a
 * position at creation. Each click passes that stored position and the view to previewImage, never
 * re-reading the item's current place.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class MedicalImagePreviewListener implements View.OnClickListener {

  private final AddMedicalActivity.MedicalImagesAdapter adapter;

  private final int position;

  private MedicalImagePreviewListener(AddMedicalActivity.MedicalImagesAdapter adapter,
      int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(
      AddMedicalActivity.MedicalImagesAdapter adapter, int position) {
    return new MedicalImagePreviewListener(adapter, position);
  }

  @Override
  public void onClick(View view) {
    adapter.previewImage(position, view);
  }
}
