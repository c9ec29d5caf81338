/*
 * Forwards a click on a patient row to MdtGroupListFragment.PatientAdapter.openPatientDetail,
 * passing the GroupPatientInfo fixed at creation along with the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

final class MdtGroupPatientClickListener implements View.OnClickListener {
    private final MdtGroupListFragment.PatientAdapter adapter;
    /**
     * This is captured once per listener, so every click on this listener opens the same patient
     * regardless of which view is passed in.
     */
    private final GroupPatientInfo info;

    private MdtGroupPatientClickListener(MdtGroupListFragment.PatientAdapter adapter, GroupPatientInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
      public void onClick(View view) {
        adapter.openPatientDetail(info, view);
      }

    public static View.OnClickListener create(MdtGroupListFragment.PatientAdapter adapter,
                                              GroupPatientInfo info) {
        return new MdtGroupPatientClickListener(adapter, info);
    }
}
