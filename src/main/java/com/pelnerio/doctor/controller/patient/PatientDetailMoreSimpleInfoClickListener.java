/*
 * Click listener that calls PatientDetailMoreActivity.onDeleteRetry with a PatientSimpleInfo bound
 * at creation and the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;


final class PatientDetailMoreSimpleInfoClickListener implements View.OnClickListener {
  private final PatientDetailMoreActivity activity;
  private final PatientSimpleInfo info;

  private PatientDetailMoreSimpleInfoClickListener(PatientDetailMoreActivity activity, PatientSimpleInfo info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    // Routes to onDeleteRetry, whereas PatientDetailMoreSimpleInfoViewListener sends the same two
    // arguments to onDeleteConfirm.
    activity.onDeleteRetry(info,view);
  }

  public static View.OnClickListener create(PatientDetailMoreActivity activity, PatientSimpleInfo info) {
    return new PatientDetailMoreSimpleInfoClickListener(activity, info);
  }
}
