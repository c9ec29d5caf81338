/*
 * Binds a patient group and its GroupAdapter into a click handler that passes the group and the
 * clicked view to onGroupClick.
 */
package com.pelnerio.doctor.adapter;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientGroup;

final class GroupClickListener implements View.OnClickListener {
    private final GroupAdapter adapter;
    private final PatientGroup group;

    private GroupClickListener(GroupAdapter adapter, PatientGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    /**
     * The group is fixed at creation, so a row rebound to another group needs a new listener.
     */
    public static View.OnClickListener create(GroupAdapter adapter, PatientGroup group) {
        return new GroupClickListener(adapter, group);
    }

    @Override
    public void onClick(View v) {
        adapter.onGroupClick(group, v);
    }
}
