/*
 * Turns a view click into New_PatientDetailActivity.onRefreshPatientClick on the activity captured
 * by create, and passes the clicked view along as well.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

/**
 * Passes the PatientSimpleInfo captured at creation into onRefreshPatientClick, so a retry always
 * targets that patient.
 */
final class PatientDetailInfoClickListener implements View.OnClickListener {
    private final New_PatientDetailActivity activity;
    /**
     * The info is stored as given, so a null info reaches onRefreshPatientClick unchanged, since
     * nothing here checks it.
     */
    private final PatientSimpleInfo info;

    private PatientDetailInfoClickListener(New_PatientDetailActivity activity, PatientSimpleInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
      public void onClick(View view) {
        activity.onRefreshPatientClick(info, view);
      }

    public static View.OnClickListener create(New_PatientDetailActivity activity, PatientSimpleInfo info) {
        return new PatientDetailInfoClickListener(activity, info);
    }
}
