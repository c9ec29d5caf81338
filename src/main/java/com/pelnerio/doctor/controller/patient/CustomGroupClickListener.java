/*
 * Dialog button listener that keeps one group and one patient info, both captured at creation, and
 * on click passes them with the dialog and button index to the owner's confirmAddPatient.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

final class CustomGroupClickListener implements DialogInterface.OnClickListener {
    /**
     * Each instance is fixed to one group and patient pair, so every dialog about a different pair
     * needs its own listener.
     */
    private final CustomGroupListFragmentV2$5 owner;
    private final PatientGroup group;
    private final GroupPatientInfo info;

    private CustomGroupClickListener(CustomGroupListFragmentV2$5 owner, PatientGroup group, GroupPatientInfo info) {
        this.owner = owner;
        this.group = group;
        this.info = info;
    }

    public static DialogInterface.OnClickListener create(CustomGroupListFragmentV2$5 owner, PatientGroup group, GroupPatientInfo info) {
        return new CustomGroupClickListener(owner, group, info);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.confirmAddPatient(group, info, dialog, which);
    }
}
