/*
 * Binds one PatientGroup to a dialog button: a press calls deleteGroup on the captured
 * CustomGroupListFragmentV2 with that group, the dialog and the button index. Because the group is
 * fixed at create time, each group needs its own listener.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.PatientGroup;

final class CustomGroupListV2DeleteListener implements DialogInterface.OnClickListener {
    private final CustomGroupListFragmentV2 fragment;
    private final PatientGroup group;

    private CustomGroupListV2DeleteListener(CustomGroupListFragmentV2 fragment, PatientGroup group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.deleteGroup(group, dialog, which);
    }

    public static DialogInterface.OnClickListener create(CustomGroupListFragmentV2 fragment, PatientGroup group) {
        return new CustomGroupListV2DeleteListener(fragment, group);
    }
}
