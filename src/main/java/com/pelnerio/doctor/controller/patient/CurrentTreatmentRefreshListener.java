/*
 * Adapts a SwipeRefreshLayout pull to refreshTreatments on the captured activity. The callback has
 * no arguments, so the activity receives only the call and nothing about the gesture itself.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class CurrentTreatmentRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    private final CurrentTreatmentListActivity activity;

    private CurrentTreatmentRefreshListener(CurrentTreatmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshTreatments();
    }

    public static SwipeRefreshLayout.OnRefreshListener create(CurrentTreatmentListActivity activity) {
        return new CurrentTreatmentRefreshListener(activity);
    }
}
