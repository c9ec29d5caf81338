/*
 * Ties a MineMemberGroupListFragment.PatientAdapter and one GroupPatientInfo together, so a click
 * calls openPatientDetail with that patient and the view that was clicked.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

final class MineMemberGroupPatientClickListener implements View.OnClickListener {
    private final MineMemberGroupListFragment.PatientAdapter adapter;
    private final GroupPatientInfo info;

    private MineMemberGroupPatientClickListener(MineMemberGroupListFragment.PatientAdapter adapter,
                                                GroupPatientInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
      public void onClick(View view) {
        adapter.openPatientDetail(info, view);
      }

    /**
     * Build one listener per row; the info argument is stored as given, so a null here reaches
     * openPatientDetail as null.
     */
    public static View.OnClickListener create(MineMemberGroupListFragment.PatientAdapter adapter,
                                              GroupPatientInfo info) {
        return new MineMemberGroupPatientClickListener(adapter, info);
    }
}
