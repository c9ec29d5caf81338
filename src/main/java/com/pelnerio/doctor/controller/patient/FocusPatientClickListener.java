/*
 * Click listener that captures one PatientAdapter and one patient, then calls openPatientDetail
 * with them and the clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

final class FocusPatientClickListener implements View.OnClickListener {
    private final FocusListFragment.PatientAdapter adapter;
    /**
     * The listener is bound to a single patient at creation, so reusing an instance for another
     * row would open the wrong patient's detail.
     */
    private final GroupPatientInfo patient;

    private FocusPatientClickListener(FocusListFragment.PatientAdapter adapter, GroupPatientInfo patient) {
        this.adapter = adapter;
        this.patient = patient;
    }

    public static View.OnClickListener create(FocusListFragment.PatientAdapter adapter, GroupPatientInfo patient) {
        return new FocusPatientClickListener(adapter, patient);
    }

    @Override
    public void onClick(View view) {
        adapter.openPatientDetail(patient, view);
    }
}
