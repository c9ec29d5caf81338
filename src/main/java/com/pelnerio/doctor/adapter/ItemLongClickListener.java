/*
 * Long-click listener for one patient row. It captures the adapter, the row position and that
 * row's GroupPatientInfo when created, then forwards all three with the pressed view to the
 * adapter's onPatientLongClick.
 */
package com.pelnerio.doctor.adapter;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

final class ItemLongClickListener implements View.OnLongClickListener {

    private final PatientGroupAdapter adapter;
    private final int position;
    private final GroupPatientInfo info;

    private ItemLongClickListener(PatientGroupAdapter adapter, int position, GroupPatientInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    public static View.OnLongClickListener create(PatientGroupAdapter adapter, int position, GroupPatientInfo info) {
        return new ItemLongClickListener(adapter, position, info);
    }

    @Override
    public boolean onLongClick(View v) {
        // The adapter's boolean is returned as is, so the adapter decides whether the long press
        // counts as consumed.
        return adapter.onPatientLongClick(position, info, v);
    }
}
