package com.pelnerio.doctor.controller.patient;

import android.view.View;


/**
 * Holds only the activity. Every click triggers onReloadClick with the tapped view.
 */
final class PatientDetailMoreViewListener implements View.OnClickListener {
  private final PatientDetailMoreActivity activity;

  private PatientDetailMoreViewListener(PatientDetailMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onReloadClick(view);
  }

  public static View.OnClickListener create(PatientDetailMoreActivity activity) {
    return new PatientDetailMoreViewListener(activity);
  }
}
