/*
 * Click listener bound to one patient row: it keeps the adapter and that row's GroupPatientInfo,
 * and on each click hands both, plus the clicked view, back to the adapter's onPatientClick.
 */
package com.pelnerio.doctor.adapter;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

final class ItemClickListener implements View.OnClickListener {
    private final PatientGroupAdapter adapter;
    private final GroupPatientInfo info;

    private ItemClickListener(PatientGroupAdapter adapter, GroupPatientInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(PatientGroupAdapter adapter, GroupPatientInfo info) {
        return new ItemClickListener(adapter, info);
    }

    @Override
    public void onClick(View v) {
        adapter.onPatientClick(info, v);
    }
}
