/*
 * Bridges the group adapter's item clicks to AddToCustomGroupActivity. Each click forwards the
 * clicked view and its PatientGroup to showAddConfirmDialog, and the listener holds nothing but
 * the activity.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientGroup;

final class GroupItemClickListener implements AddToCustomGroupActivity.GroupAdapter.ItemClickListener {
    private final AddToCustomGroupActivity activity;

    private GroupItemClickListener(AddToCustomGroupActivity activity) {
        this.activity = activity;
    }

    public static AddToCustomGroupActivity.GroupAdapter.ItemClickListener create(AddToCustomGroupActivity activity) {
        return new GroupItemClickListener(activity);
    }

    @Override
    public void onItemClick(View view, PatientGroup group) {
        activity.showAddConfirmDialog(view,group);
    }
}
