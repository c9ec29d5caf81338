/*
 * Forwards checked-state changes of a compound button to PatientDetailActivity.onFocusChanged,
 * together with the PatientSimpleInfo bound at creation, so the handler knows which patient the
 * toggle belongs to.
 */
package com.pelnerio.doctor.controller.patient;

import android.widget.CompoundButton;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class PatientDetailCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final PatientDetailActivity activity;
    private final PatientSimpleInfo info;

    private PatientDetailCheckedListener(PatientDetailActivity activity, PatientSimpleInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public static CompoundButton.OnCheckedChangeListener create(PatientDetailActivity activity, PatientSimpleInfo info) {
        return new PatientDetailCheckedListener(activity, info);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // z is the new checked state; CompoundButton fires this for every state change, including
        // ones made in code through setChecked.
        activity.onFocusChanged(info, compoundButton, z);
    }
}
