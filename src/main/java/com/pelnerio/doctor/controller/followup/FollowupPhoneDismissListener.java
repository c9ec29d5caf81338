/*
 * Stateless shared listener that routes every dialog button click to the static
 * onDialogButtonClick of FollowupPhoneActivity.showAddFollowupResultProgressDialog; because it
 * captures nothing, one instance is reused and holds no activity reference.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class FollowupPhoneDismissListener implements DialogInterface.OnClickListener {

    private static final FollowupPhoneDismissListener INSTANCE = new FollowupPhoneDismissListener();

    private FollowupPhoneDismissListener(){
    }

    public static DialogInterface.OnClickListener getInstance(){
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FollowupPhoneActivity.showAddFollowupResultProgressDialog.onDialogButtonClick(dialog, which);
    }
}
