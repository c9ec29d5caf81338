package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientRemark;

/**
 * Bound to the adapter, not the activity. A click on a remark row reports that row's PatientRemark
 * to openEditNote.
 */
final class NoteRemarkClickListener implements View.OnClickListener {

    private final NoteDetailListActivity.NoteDetailAdapter adapter;
    private final PatientRemark remark;

    private NoteRemarkClickListener(NoteDetailListActivity.NoteDetailAdapter adapter, PatientRemark remark) {
        this.adapter = adapter;
        this.remark = remark;
    }

    public static View.OnClickListener create(NoteDetailListActivity.NoteDetailAdapter adapter, PatientRemark remark) {
        return new NoteRemarkClickListener(adapter, remark);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        adapter.openEditNote(remark, view);
    }
}
