/*
 * Routes clicks on a view to the group adapter's onGroupClick, along with one PatientGroup
 * captured when the listener is built.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientGroup;

final class PatientGroupAdapterClickListener implements View.OnClickListener{
    private final PatientGroupListFragment.GroupAdapter adapter;
    private final PatientGroup group;

    private PatientGroupAdapterClickListener(PatientGroupListFragment.GroupAdapter adapter, PatientGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    public static View.OnClickListener create(PatientGroupListFragment.GroupAdapter adapter, PatientGroup group) {
        return new PatientGroupAdapterClickListener(adapter, group);
    }
    @Override
    public void onClick(View view) {
        // Because the group is final, a view rebound to show another group needs a new listener to
        // report the right one.
        adapter.onGroupClick(group, view);
    }

}
