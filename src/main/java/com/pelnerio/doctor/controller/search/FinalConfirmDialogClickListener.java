/*
 * Forwards a dialog button press to the final confirm activity's openQuestionPage, passing the
 * dialog and the which code unchanged, so the activity decides what each button means.
 */
package com.pelnerio.doctor.controller.search;

import android.content.DialogInterface;

final class FinalConfirmDialogClickListener implements DialogInterface.OnClickListener {
	private final FinalConfirmActivity activity;

	private FinalConfirmDialogClickListener(FinalConfirmActivity activity) {
		this.activity = activity;
	}

	public static DialogInterface.OnClickListener create(FinalConfirmActivity activity) {
		return new FinalConfirmDialogClickListener(activity);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.openQuestionPage(dialog, which);
	}
}
