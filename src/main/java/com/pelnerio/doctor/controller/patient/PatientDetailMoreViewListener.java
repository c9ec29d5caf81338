package com.pelnerio.doctor.controller.patient;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds only the activity. Every click triggers reloadPatient with the tapped view.
 */
final class PatientDetailMoreViewListener implements View.OnClickListener {
  private final PatientDetailMoreActivity activity;

  private PatientDetailMoreViewListener(PatientDetailMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  @LambdaForm$Hidden
  public void onClick(View view) {
    activity.reloadPatient(view);
  }

  public static View.OnClickListener create(PatientDetailMoreActivity activity) {
    return new PatientDetailMoreViewListener(activity);
  }
}
