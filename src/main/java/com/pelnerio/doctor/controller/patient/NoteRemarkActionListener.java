package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientRemark;

/**
 * Kept apart from NoteRemarkClickListener so a row's action control reaches onDeleteClick
 * instead of openEditNote, with the same remark.
 */
final class NoteRemarkActionListener implements View.OnClickListener {

    private final NoteDetailListActivity.NoteDetailAdapter adapter;
    private final PatientRemark remark;

    private NoteRemarkActionListener(NoteDetailListActivity.NoteDetailAdapter adapter, PatientRemark remark) {
        this.adapter = adapter;
        this.remark = remark;
    }

    public static View.OnClickListener create(NoteDetailListActivity.NoteDetailAdapter adapter, PatientRemark remark) {
        return new NoteRemarkActionListener(adapter, remark);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        adapter.onDeleteClick(remark, view);
    }
}
