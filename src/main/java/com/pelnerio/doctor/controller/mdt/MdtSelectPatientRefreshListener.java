/*
 * Connects a SwipeRefreshLayout refresh gesture to MdtSelectPatientActivity.refreshList. The
 * listener holds the activity for as long as the layout keeps the listener registered.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;


final class MdtSelectPatientRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    private final MdtSelectPatientActivity activity;

    private MdtSelectPatientRefreshListener(MdtSelectPatientActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MdtSelectPatientActivity activity){
        return new MdtSelectPatientRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.refreshList();
    }
}
