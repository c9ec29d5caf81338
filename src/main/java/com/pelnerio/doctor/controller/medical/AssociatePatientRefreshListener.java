/*
 * Connects a swipe-to-refresh gesture to the associate-patient screen: every pull calls the held
 * activity's refreshPatientList. Instances come only from create, because the constructor is
 * private.
 */
package com.pelnerio.doctor.controller.medical;

import android.support.v4.widget.SwipeRefreshLayout;

final class AssociatePatientRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AssociatePatientActivity activity;

    private AssociatePatientRefreshListener(AssociatePatientActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(AssociatePatientActivity activity) {
        return new AssociatePatientRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.refreshPatientList();
    }
}
