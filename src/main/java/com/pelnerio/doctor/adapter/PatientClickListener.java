/*
 * Turns a click into a call to GroupAdapter.togglePatientSelection with the patient captured at
 * creation and the clicked view.
 */
package com.pelnerio.doctor.adapter;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

final class PatientClickListener implements View.OnClickListener {
    private final GroupAdapter adapter;
    /**
     * Held by reference, so the call receives the same object the row was bound with, not a fresh
     * lookup by position.
     */
    private final GroupPatientInfo info;

    private PatientClickListener(GroupAdapter adapter, GroupPatientInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(GroupAdapter adapter, GroupPatientInfo info) {
        return new PatientClickListener(adapter, info);
    }

    @Override
    public void onClick(View v) {
        adapter.togglePatientSelection(info, v);
    }
}
