/*
 * Dialog button listener bound to one PatientGroup per instance. On click it calls the
 * AddToCustomGroupActivity's addToGroup with that group plus the dialog and button index. Each
 * dialog therefore needs a listener built for its own group.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.PatientGroup;

final class GroupDeleteClickListener implements  DialogInterface.OnClickListener {
    private final AddToCustomGroupActivity activity;
    private final PatientGroup group;

    private GroupDeleteClickListener(AddToCustomGroupActivity activity,
                                     PatientGroup group) {
        this.activity = activity;
        this.group = group;
    }

    public static DialogInterface.OnClickListener create(AddToCustomGroupActivity activity,
                                                         PatientGroup group) {
        return new GroupDeleteClickListener(activity,group);
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        activity.addToGroup(group, dialog, which);
    }
}
