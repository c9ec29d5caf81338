/*
 * Click handler for one captured dialog: a click passes that dialog and the clicked view to the
 * static FollowupPhoneActivity.dismissDialog, so no activity is held.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Dialog;
import android.view.View;

final class FollowupPhoneDialogClickListener implements View.OnClickListener{
    private final Dialog dialog;

    private FollowupPhoneDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(Dialog dialog) {
        return new FollowupPhoneDialogClickListener(dialog);
    }
    @Override
    public void onClick(View view) {
    	FollowupPhoneActivity.dismissDialog(dialog,view);
    }

}
