/*
 * Click listener for a group row in ShowSelectListActivity: a tap calls the group adapter's
 * loadGroupPatients with the group captured at creation and the clicked view.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientGroup;

final class ShowSelectListGroupClickListener implements View.OnClickListener {
    private final ShowSelectListActivity.GroupAdapter adapter;
    private final PatientGroup group;

    private ShowSelectListGroupClickListener(ShowSelectListActivity.GroupAdapter groupAdapter, PatientGroup patientGroup) {
        this.adapter = groupAdapter;
        this.group = patientGroup;
    }

    public static View.OnClickListener create(ShowSelectListActivity.GroupAdapter groupAdapter, PatientGroup patientGroup) {
        return new ShowSelectListGroupClickListener(groupAdapter, patientGroup);
    }

    @Override
    public void onClick(View view) {
        // The group comes from create, so each row's listener passes its own group rather than one
        // read from the view.
        this.adapter.loadGroupPatients(this.group, view);
    }
}
