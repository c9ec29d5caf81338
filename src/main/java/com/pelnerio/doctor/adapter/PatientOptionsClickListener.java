/*
 * Forwards a click to GroupAdapter.onPatientClick with the patient captured when the listener was
 * made and the clicked view.
 */
package com.pelnerio.doctor.adapter;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

final class PatientOptionsClickListener implements View.OnClickListener {
    private final GroupAdapter adapter;
    /**
     * Held by reference, so changes made to this object before the click are seen by
     * onPatientClick.
     */
    private final GroupPatientInfo info;

    private PatientOptionsClickListener(GroupAdapter adapter, GroupPatientInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(GroupAdapter adapter, GroupPatientInfo info) {
        return new PatientOptionsClickListener(adapter, info);
    }

    @Override
    public void onClick(View v) {
        adapter.onPatientClick(info, v);
    }
}
