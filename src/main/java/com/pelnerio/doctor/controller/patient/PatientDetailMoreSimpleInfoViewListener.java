/*
 * Click listener that calls PatientDetailMoreActivity.onDeleteConfirm with the PatientSimpleInfo
 * given to create and the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;


final class PatientDetailMoreSimpleInfoViewListener implements View.OnClickListener {
  private final PatientDetailMoreActivity activity;
  /**
   * Held from creation as a final field, so the listener always reports this info object, even if
   * the activity has since loaded another.
   */
  private final PatientSimpleInfo info;

  private PatientDetailMoreSimpleInfoViewListener(PatientDetailMoreActivity activity, PatientSimpleInfo info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    activity.onDeleteConfirm(info, view);
  }

  public static View.OnClickListener create(PatientDetailMoreActivity activity, PatientSimpleInfo info) {
    return new PatientDetailMoreSimpleInfoViewListener(activity, info);
  }
}
