/*
 * Binds one PatientGroup to a dialog button: a press calls CustomGroupListFragment.access$3600
 * with the captured fragment, that group, the dialog and the button index. The group is fixed at
 * create time, so each group to be deleted needs its own listener.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.PatientGroup;

final class CustomGroupListDeleteListener
        implements DialogInterface.OnClickListener {
    private final CustomGroupListFragment fragment;
    private final PatientGroup group;

    private CustomGroupListDeleteListener(CustomGroupListFragment fragment,
                                          PatientGroup group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CustomGroupListFragment.access$3600(fragment, group, dialog, which);
    }

    public static DialogInterface.OnClickListener create(CustomGroupListFragment fragment,
                                                         PatientGroup group) {
        return new CustomGroupListDeleteListener(fragment, group);
    }
}
