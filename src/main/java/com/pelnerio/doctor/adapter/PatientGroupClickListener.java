/*
 * Wraps a PatientGroupAdapter and one group into a click handler for the header's settings button,
 * which hands the group to onGroupSettingClick and from there to the adapter's Listener.
 */
package com.pelnerio.doctor.adapter;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientGroup;

final class PatientGroupClickListener implements View.OnClickListener {
    private final PatientGroupAdapter adapter;
    private final PatientGroup group;

    private PatientGroupClickListener(PatientGroupAdapter adapter, PatientGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    public static View.OnClickListener create(PatientGroupAdapter adapter, PatientGroup group) {
        return new PatientGroupClickListener(adapter, group);
    }

    @Override
    public void onClick(View v) {
        adapter.onGroupSettingClick(group, v);
    }
}
