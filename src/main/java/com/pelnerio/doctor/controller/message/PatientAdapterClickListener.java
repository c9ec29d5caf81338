/*
 * Per-row click handler for the patient list. create binds an adapter, the row's PatientSimpleInfo
 * and its position, and a tap calls the adapter's onItemClick with those values plus the tapped
 * view.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class PatientAdapterClickListener implements View.OnClickListener {
    private final NewReportPatientListActivity.PatientAdapter adapter;
    private final PatientSimpleInfo patientInfo;
    /**
     * The position is fixed when the listener is created, so it keeps that value even if rows
     * later move.
     */
    private final int position;

    private PatientAdapterClickListener(NewReportPatientListActivity.PatientAdapter adapter, PatientSimpleInfo patientInfo, int position) {
        this.adapter = adapter;
        this.patientInfo = patientInfo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(patientInfo, position, view);
    }

    public static View.OnClickListener create(NewReportPatientListActivity.PatientAdapter adapter, PatientSimpleInfo patientInfo, int position) {
        return new PatientAdapterClickListener(adapter, patientInfo, position);
    }
}
