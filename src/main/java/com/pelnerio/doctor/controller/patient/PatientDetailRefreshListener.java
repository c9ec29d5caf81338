/*
 * Turns a swipe-to-refresh pull into a call to PatientDetailActivity.refreshPatient, passing the
 * PatientSimpleInfo bound when the listener was created.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class PatientDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final PatientDetailActivity activity;
    private final PatientSimpleInfo info;

    private PatientDetailRefreshListener(PatientDetailActivity activity, PatientSimpleInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * The info is fixed at creation, so every later pull refreshes that same patient object until
     * a new listener is set.
     */
    public static SwipeRefreshLayout.OnRefreshListener create(PatientDetailActivity activity, PatientSimpleInfo info) {
        return new PatientDetailRefreshListener(activity, info);
    }

    @Override // android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        activity.refreshPatient(info);
    }
}
