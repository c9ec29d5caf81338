/*
 * Binds one row's GroupPatientInfo to a click handler, so tapping the row calls the adapter's
 * openPatientDetail with that patient and the tapped view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

final class FollowedGroupPatientClickListener implements View.OnClickListener {
    private final FollowedGroupListFragment.PatientAdapter adapter;
    private final GroupPatientInfo info;

    private FollowedGroupPatientClickListener(FollowedGroupListFragment.PatientAdapter adapter, GroupPatientInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
      public void onClick(View view) {
        adapter.openPatientDetail(info, view);
      }

    /**
     * Each listener keeps the info passed in here, so its clicks always report that patient
     * whatever the adapter's data holds at click time.
     */
    public static View.OnClickListener create(FollowedGroupListFragment.PatientAdapter adapter,
                                              GroupPatientInfo info) {
        return new FollowedGroupPatientClickListener(adapter, info);
    }
}
