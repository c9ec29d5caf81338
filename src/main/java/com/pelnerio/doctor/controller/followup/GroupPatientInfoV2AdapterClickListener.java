/*
 * Routes clicks on a view to the V2 group adapter's onPatientClick, together with one
 * GroupPatientInfo captured at creation.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

final class GroupPatientInfoV2AdapterClickListener implements View.OnClickListener {
    private final PatientGroupListFragmentV2.GroupAdapter adapter;
    private final GroupPatientInfo info;

    private GroupPatientInfoV2AdapterClickListener(PatientGroupListFragmentV2.GroupAdapter adapter, GroupPatientInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(PatientGroupListFragmentV2.GroupAdapter adapter, GroupPatientInfo info) {
        return new GroupPatientInfoV2AdapterClickListener(adapter, info);
    }
    @Override
    public void onClick(View view) {
        // The info is final, so a view rebound to another patient must get a new listener, or its
        // clicks still report the old patient.
        adapter.onPatientClick(info, view);
    }

}
