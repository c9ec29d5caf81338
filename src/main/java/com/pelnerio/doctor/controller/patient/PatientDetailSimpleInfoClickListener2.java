/*
 * Click listener that hands a PatientSimpleInfo fixed at creation, plus the clicked view, to
 * PatientDetailActivity.onActivateWeixinClick.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class PatientDetailSimpleInfoClickListener2 implements View.OnClickListener {
  private final PatientDetailActivity activity;
  /**
   * Final, so the listener keeps reporting this same info object for its whole life.
   */
  private final PatientSimpleInfo info;

  private PatientDetailSimpleInfoClickListener2(PatientDetailActivity activity, PatientSimpleInfo info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    activity.onActivateWeixinClick(info,view);
  }

  public static View.OnClickListener create(PatientDetailActivity activity, PatientSimpleInfo info) {
    return new PatientDetailSimpleInfoClickListener2(activity, info);
  }
}
