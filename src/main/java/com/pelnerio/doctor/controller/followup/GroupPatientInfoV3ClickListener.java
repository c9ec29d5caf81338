package com.pelnerio.doctor.controller.followup;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

/**
 * Calls the adapter's instance method togglePatientSelection, not the onPatientClick used
 * by GroupPatientInfoV3ClickListenerB. The patient is fixed at creation.
 */
final class GroupPatientInfoV3ClickListener implements View.OnClickListener {
    private final PatientGroupListFragmentV3.GroupAdapter adapter;
    private final GroupPatientInfo info;

    private GroupPatientInfoV3ClickListener(PatientGroupListFragmentV3.GroupAdapter adapter, GroupPatientInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(PatientGroupListFragmentV3.GroupAdapter adapter, GroupPatientInfo info) {
        return new GroupPatientInfoV3ClickListener(adapter, info);
    }
    @Override
    public void onClick(View view) {
       adapter.togglePatientSelection(info,view);
    }

}
