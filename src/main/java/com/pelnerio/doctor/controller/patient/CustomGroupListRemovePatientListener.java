/*
 * Binds one group and one patient to a dialog button. A press calls onRemovePatientConfirm on the
 * captured CustomGroupListFragment$5 object with that group, that GroupPatientInfo, the dialog and
 * the button index. Both values are fixed at create time, so each patient offered for removal
 * needs its own listener. It holds a CustomGroupListFragment$5 object rather than a fragment.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

final class CustomGroupListRemovePatientListener
        implements DialogInterface.OnClickListener {
    private final CustomGroupListFragment$5 listener;
    private final PatientGroup group;
    private final GroupPatientInfo info;

    private CustomGroupListRemovePatientListener(CustomGroupListFragment$5 listener, PatientGroup group, GroupPatientInfo info) {
        this.listener = listener;
        this.group = group;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onRemovePatientConfirm(group, info, dialog, which);
    }

    public static DialogInterface.OnClickListener create(CustomGroupListFragment$5 listener,
                                                         PatientGroup group,
                                                         GroupPatientInfo info) {
        return new CustomGroupListRemovePatientListener(listener, group, info);
    }
}
