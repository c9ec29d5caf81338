/*
 * Pull-to-refresh listener: each refresh gesture on the SwipeRefreshLayout calls reloadFirstPage
 * on the captured MedicalBookActivity.
 */
package com.pelnerio.doctor.controller.medical;

import android.support.v4.widget.SwipeRefreshLayout;

final class ReloadFirstPageListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MedicalBookActivity arg$1;

    private ReloadFirstPageListener(MedicalBookActivity activity) {
        this.arg$1 = activity;
    }

    /**
     * Returns a new listener per call; nothing is cached.
     */
    public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(MedicalBookActivity activity) {
        return new ReloadFirstPageListener(activity);
    }

    @Override
    public void onRefresh() {
        this.arg$1.reloadFirstPage();
    }
}
