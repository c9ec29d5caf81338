/*
 * Binds one patient row's click to the adapter. Each instance holds the adapter and that row's
 * PatientSimpleInfo, and a click passes both the patient and the clicked view to the adapter's
 * onItemClick.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class AssociatePatientItemClickListener implements View.OnClickListener {
    private final AssociatePatientActivity.AssociatePatientAdapter adapter;
    private final PatientSimpleInfo info;

    private AssociatePatientItemClickListener(AssociatePatientActivity.AssociatePatientAdapter adapter, PatientSimpleInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(AssociatePatientActivity.AssociatePatientAdapter adapter, PatientSimpleInfo info) {
        return new AssociatePatientItemClickListener(adapter, info);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(info, view);
    }
}
