/*
 * Adapts a FollowupPhoneActivity.showAddFollowupResultProgressDialog object to
 * DialogInterface.OnClickListener: each button click hands the dialog and the pressed button index
 * to that object's onAddFollowupResult.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class FollowupPhoneDialogListener implements DialogInterface.OnClickListener {

    private final FollowupPhoneActivity.showAddFollowupResultProgressDialog dialogListener;

    private FollowupPhoneDialogListener(FollowupPhoneActivity.showAddFollowupResultProgressDialog dialogListener) {
        this.dialogListener = dialogListener;
    }

    public static DialogInterface.OnClickListener create(FollowupPhoneActivity.showAddFollowupResultProgressDialog dialogListener) {
        return new FollowupPhoneDialogListener(dialogListener);
    }

    /**
     * Nothing is stored between clicks, so the same listener can serve repeated clicks on the same
     * dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialogListener.onAddFollowupResult(dialog, which);
    }
}
