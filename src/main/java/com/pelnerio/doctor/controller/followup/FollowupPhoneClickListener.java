/*
 * Relays a dialog button click, with the dialog and the button index, to
 * showBatchFollowupConfirmDialog on the activity captured at creation; the activity stays
 * reachable while the dialog holds this listener.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class FollowupPhoneClickListener implements DialogInterface.OnClickListener {
    private final FollowupPhoneActivity activity;

    private FollowupPhoneClickListener(FollowupPhoneActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(FollowupPhoneActivity activity) {
        return new FollowupPhoneClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.showBatchFollowupConfirmDialog(dialog, which);
    }
}
