/*
 * Routes a dialog button press to the editor activity's general dialog handler; unlike the draft
 * listener it carries no draft record, and the dialog and button index pass through unchanged.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.DialogInterface;

final class ApplyEditorClickListener implements DialogInterface.OnClickListener {
	private final MdtApplyEditorActivity editorActivity;

	private ApplyEditorClickListener(MdtApplyEditorActivity editorActivity) {
		this.editorActivity = editorActivity;
	}

	public static DialogInterface.OnClickListener create(MdtApplyEditorActivity editorActivity) {
		return new ApplyEditorClickListener(editorActivity);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		editorActivity.handleDialogClick(dialog, which);
	}
}
