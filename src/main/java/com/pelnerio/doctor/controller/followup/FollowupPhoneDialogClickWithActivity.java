package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

/**
 * Holds the activity it was created for and sends clicks to goToMain. That activity stays
 * referenced while a dialog keeps this listener.
 */
final class FollowupPhoneDialogClickWithActivity  implements DialogInterface.OnClickListener{
	private final FollowupPhoneActivity activity;

    private FollowupPhoneDialogClickWithActivity(FollowupPhoneActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(FollowupPhoneActivity activity) {
        return new FollowupPhoneDialogClickWithActivity(activity);
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.goToMain(dialog,which);
    }
}
