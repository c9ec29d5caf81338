package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

/**
 * Binds one PatientSimpleInfo, so onReloadPatientClick gets the patient along with the clicked view.
 * The info is passed on without any null check.
 */
final class PatientSimpleInfoClickListener implements View.OnClickListener {

    private final New_PatientDetailActivity activity;
    private final PatientSimpleInfo info;

    private PatientSimpleInfoClickListener(New_PatientDetailActivity activity, PatientSimpleInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public static View.OnClickListener create(New_PatientDetailActivity activity, PatientSimpleInfo info) {
        return new PatientSimpleInfoClickListener(activity, info);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.onReloadPatientClick(info, view);
    }
}
