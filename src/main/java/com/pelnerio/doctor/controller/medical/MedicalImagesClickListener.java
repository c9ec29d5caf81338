package com.pelnerio.doctor.controller.medical;

import android.view.View;

/**
 * Stores no position. Every click goes to pickImages with just the view, unlike the delete and
 * preview listeners.
 */
final class MedicalImagesClickListener implements View.OnClickListener {

  private final AddMedicalActivity.MedicalImagesAdapter adapter;

  private MedicalImagesClickListener(AddMedicalActivity.MedicalImagesAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(
      AddMedicalActivity.MedicalImagesAdapter adapter) {
    return new MedicalImagesClickListener(adapter);
  }

  @Override
  public void onClick(View view) {
    adapter.pickImages(view);
  }
}
