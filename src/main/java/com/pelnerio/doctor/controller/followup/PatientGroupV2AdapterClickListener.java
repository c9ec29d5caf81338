package com.pelnerio.doctor.controller.followup;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientGroup;

/**
 * Ties one group to a view's clicks through the V2 adapter's onGroupClick. The group is
 * fixed at creation, so a view showing another group needs a new listener.
 */
final class PatientGroupV2AdapterClickListener implements View.OnClickListener{
    private final PatientGroupListFragmentV2.GroupAdapter adapter;
    private final PatientGroup group;

    private PatientGroupV2AdapterClickListener(PatientGroupListFragmentV2.GroupAdapter adapter, PatientGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    public static View.OnClickListener create(PatientGroupListFragmentV2.GroupAdapter adapter, PatientGroup group) {
        return new PatientGroupV2AdapterClickListener(adapter, group);
    }
    @Override
    public void onClick(View view) {
        adapter.onGroupClick(group, view);
    }

}
