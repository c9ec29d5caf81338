/*
 * Swipe-to-refresh callback bound to one DiagnosisDetailListActivity; each pull gesture calls the
 * activity's reloadDiagnoses and does nothing else.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class DiagnosisDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final DiagnosisDetailListActivity activity;

    private DiagnosisDetailRefreshListener(DiagnosisDetailListActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(DiagnosisDetailListActivity activity) {
        return new DiagnosisDetailRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.reloadDiagnoses();
    }
}
