package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

/**
 * Holds no state, so this single instance may serve any dialog. Clicks go to
 * FollowupPhoneActivity.closeDialog.
 */
final class FollowupPhoneDialogClickSingleton implements DialogInterface.OnClickListener{
	private static final FollowupPhoneDialogClickSingleton INSTANCE = new FollowupPhoneDialogClickSingleton();


    private FollowupPhoneDialogClickSingleton() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		FollowupPhoneActivity.closeDialog(dialog,which);
	}

}
