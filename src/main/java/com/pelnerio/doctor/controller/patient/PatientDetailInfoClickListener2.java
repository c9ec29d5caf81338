/*
 * Click listener that calls PatientDetailActivity.onCommitFollowupClick with a
 * PatientDetailInfoResult fixed at creation and the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;

final class PatientDetailInfoClickListener2 implements View.OnClickListener {
  private final PatientDetailActivity activity;
  /**
   * This is the result passed to create; a newer result held by the activity does not reach this
   * listener until a new listener is built.
   */
  private final PatientDetailInfoResult result;

  private PatientDetailInfoClickListener2(PatientDetailActivity activity, PatientDetailInfoResult result) {
    this.activity = activity;
    this.result = result;
  }

  @Override
  public void onClick(View view) {
    activity.onCommitFollowupClick(result,view);
  }

  public static View.OnClickListener create(PatientDetailActivity activity, PatientDetailInfoResult result) {
    return new PatientDetailInfoClickListener2(activity, result);
  }
}
