/*
 * Holds only the V2 adapter and no row data, so one instance can be set on several views; each
 * click calls loadMorePatients with just the clicked view.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

final class PatientGroupV2AdapterViewClickListener implements View.OnClickListener {
    private final PatientGroupListFragmentV2.GroupAdapter adapter;

    private PatientGroupV2AdapterViewClickListener(PatientGroupListFragmentV2.GroupAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(PatientGroupListFragmentV2.GroupAdapter adapter) {
        return new PatientGroupV2AdapterViewClickListener(adapter);
    }
    @Override
    public void onClick(View view) {
        adapter.loadMorePatients(view);
    }

}
