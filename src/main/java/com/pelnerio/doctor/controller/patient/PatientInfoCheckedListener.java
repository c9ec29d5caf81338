/*
 * Forwards checked-state changes of a compound button to
 * New_PatientDetailActivity.onFocusSwitched, together with the PatientSimpleInfo bound at
 * creation, so the handler knows which patient the toggle belongs to.
 */
package com.pelnerio.doctor.controller.patient;

import android.widget.CompoundButton;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class PatientInfoCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final New_PatientDetailActivity activity;
    private final PatientSimpleInfo info;

    private PatientInfoCheckedListener(New_PatientDetailActivity activity, PatientSimpleInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public static CompoundButton.OnCheckedChangeListener create(New_PatientDetailActivity activity, PatientSimpleInfo info) {
        return new PatientInfoCheckedListener(activity, info);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // CompoundButton fires this for every state change, including ones made in code through
        // setChecked, so the handler also runs for changes made in code.
        activity.onFocusSwitched(info, compoundButton, isChecked);
    }
}
