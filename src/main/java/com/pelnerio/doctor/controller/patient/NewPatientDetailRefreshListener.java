/*
 * Reloads a patient's detail on swipe-to-refresh by calling
 * New_PatientDetailActivity.loadPatientDetail with the PatientSimpleInfo captured at creation.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class NewPatientDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final New_PatientDetailActivity activity;
    /**
     * This is fixed when the listener is built, so every refresh reloads this same patient;
     * refreshing a different patient needs a new listener created and set.
     */
    private final PatientSimpleInfo info;

    private NewPatientDetailRefreshListener(New_PatientDetailActivity activity,
                                            PatientSimpleInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
      public void onRefresh() {
        activity.loadPatientDetail(info);
      }

    public static SwipeRefreshLayout.OnRefreshListener create(New_PatientDetailActivity activity, PatientSimpleInfo info) {
        return new NewPatientDetailRefreshListener(activity, info);
    }
}
