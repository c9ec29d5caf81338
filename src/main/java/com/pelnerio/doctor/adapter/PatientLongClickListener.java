/*
 * Turns a long press into GroupAdapter.onPatientLongClick with a position and patient captured at
 * creation, and returns that method's boolean unchanged; under Android's long-click contract, true
 * marks the press as consumed.
 */
package com.pelnerio.doctor.adapter;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

final class PatientLongClickListener implements View.OnLongClickListener {

    private final GroupAdapter adapter;
    private final int position;
    private final GroupPatientInfo info;

    private PatientLongClickListener(GroupAdapter adapter, int position, GroupPatientInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    public static View.OnLongClickListener create(GroupAdapter adapter, int position, GroupPatientInfo info) {
        return new PatientLongClickListener(adapter, position, info);
    }

    @Override
    public boolean onLongClick(View v) {
        return adapter.onPatientLongClick(position, info, v);
    }
}
