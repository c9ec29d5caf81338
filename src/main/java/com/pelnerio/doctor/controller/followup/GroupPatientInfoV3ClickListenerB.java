package com.pelnerio.doctor.controller.followup;

import android.view.View;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

/**
 * Ties one patient to a view's clicks through the adapter's onPatientClick. The patient is fixed at
 * creation, so a view showing another patient needs a new listener.
 */
final class GroupPatientInfoV3ClickListenerB implements View.OnClickListener {
    private final PatientGroupListFragmentV3.GroupAdapter adapter;
    private final GroupPatientInfo info;

    private GroupPatientInfoV3ClickListenerB(PatientGroupListFragmentV3.GroupAdapter adapter, GroupPatientInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(PatientGroupListFragmentV3.GroupAdapter adapter, GroupPatientInfo info) {
        return new GroupPatientInfoV3ClickListenerB(adapter, info);
    }
    @Override
    public void onClick(View view) {
        adapter.onPatientClick(info, view);
    }

}
