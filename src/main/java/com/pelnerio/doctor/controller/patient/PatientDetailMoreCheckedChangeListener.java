/*
 * Checked-change listener that forwards to PatientDetailMoreActivity.onFocusChanged with a
 * PatientSimpleInfo fixed at creation, the toggled button and its new checked state.
 */
package com.pelnerio.doctor.controller.patient;

import android.widget.CompoundButton;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;


final class PatientDetailMoreCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final PatientDetailMoreActivity activity;
  private final PatientSimpleInfo info;

  private PatientDetailMoreCheckedChangeListener(PatientDetailMoreActivity activity, PatientSimpleInfo info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // isChecked is the button's state after the change and is passed through unchanged, together
    // with the info bound in create.
    activity.onFocusChanged(info,buttonView,isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener create(PatientDetailMoreActivity activity, PatientSimpleInfo info) {
    return new PatientDetailMoreCheckedChangeListener(activity, info);
  }
}
