/*
 * Stateless dialog button listener that forwards the dialog and pressed button to the static
 * CommitFollowupResultActivity.dismissDialog. It holds no activity, so get hands out one shared
 * INSTANCE for every dialog.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class CommitFollowupResultDialogClickListener implements DialogInterface.OnClickListener {
    private static final CommitFollowupResultDialogClickListener INSTANCE =
            new CommitFollowupResultDialogClickListener();

    private CommitFollowupResultDialogClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommitFollowupResultActivity.dismissDialog(dialog, which);
    }

    public static DialogInterface.OnClickListener get() {
        return INSTANCE;
    }
}
