/*
 * Adapts a dialog button press into a call on the editor activity, carrying along the draft record
 * captured when the listener was built so the activity knows which draft the choice applies to.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.DialogInterface;

import com.pelnerio.doctor.model.MdtApplyDraftInfo;

final class ApplyDraftClickListener implements DialogInterface.OnClickListener {
	private final MdtApplyEditorActivity editorActivity;
	private final MdtApplyDraftInfo draftInfo;

	private ApplyDraftClickListener(MdtApplyEditorActivity editorActivity, MdtApplyDraftInfo draftInfo) {
		this.editorActivity = editorActivity;
		this.draftInfo = draftInfo;
	}

	public static DialogInterface.OnClickListener create(MdtApplyEditorActivity editorActivity, MdtApplyDraftInfo draftInfo) {
		return new ApplyDraftClickListener(editorActivity, draftInfo);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog and button index pass through unchanged; the activity decides what each index
		// means.
		editorActivity.handleDraftChoice(draftInfo, dialog, which);
	}
}
