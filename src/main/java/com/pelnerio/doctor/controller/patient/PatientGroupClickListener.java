/*
 * Click listener for one row of ChooseGroupActivity's group list. It is built with the adapter,
 * that row's holder and its PatientGroup. Each click forwards all three, plus the clicked view, to
 * the adapter's toggleSelection.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientGroup;

final class PatientGroupClickListener implements View.OnClickListener {
    private final ChooseGroupActivity.PatientGroupAdapter adapter;
    /**
     * Holder and group are fixed when the listener is made, so a holder rebound to a different
     * group needs a fresh listener, or clicks would toggle the earlier group.
     */
    private final ChooseGroupActivity.PatientGroupAdapter.PatientGroupItemHolder holder;
    private final PatientGroup group;

    private PatientGroupClickListener(ChooseGroupActivity.PatientGroupAdapter adapter,
                                      ChooseGroupActivity.PatientGroupAdapter.PatientGroupItemHolder holder,
                                      PatientGroup group) {
        this.adapter = adapter;
        this.holder = holder;
        this.group = group;
    }

    public static View.OnClickListener create(ChooseGroupActivity.PatientGroupAdapter adapter,
                                                     ChooseGroupActivity.PatientGroupAdapter.PatientGroupItemHolder holder, PatientGroup group) {
        return new PatientGroupClickListener(adapter, holder, group);
    }

    @Override
    public void onClick(View view) {
        adapter.toggleSelection(holder, group, view);
    }
}
