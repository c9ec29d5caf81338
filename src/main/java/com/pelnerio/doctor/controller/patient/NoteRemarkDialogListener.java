package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.PatientRemark;

/**
 * Carries the PatientRemark the dialog was opened for, so deleteRemark knows which remark
 * the chosen button applies to.
 */
final class NoteRemarkDialogListener implements DialogInterface.OnClickListener {

    private final NoteDetailListActivity activity;
    private final PatientRemark remark;

    private NoteRemarkDialogListener(NoteDetailListActivity activity, PatientRemark remark) {
        this.activity = activity;
        this.remark = remark;
    }

    public static DialogInterface.OnClickListener create(NoteDetailListActivity activity, PatientRemark remark) {
        return new NoteRemarkDialogListener(activity, remark);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // i is the dialog's button or item index, passed on unchanged.
        activity.deleteRemark(remark, dialogInterface, i);
    }
}
