/*
 * Connects SwipeRefreshLayout to NewReportPatientListActivity. Each pull-to-refresh gesture calls
 * the activity's loadNewPatients, and the listener keeps only that activity reference, set once
 * through create.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class NewReportRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NewReportPatientListActivity activity;

    private NewReportRefreshListener(NewReportPatientListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadNewPatients();
    }

    public static SwipeRefreshLayout.OnRefreshListener create(NewReportPatientListActivity activity) {
        return new NewReportRefreshListener(activity);
    }
}
