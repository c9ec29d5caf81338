/*
 * Shared stateless listener that forwards each dialog button click, with the dialog and button
 * index, to the static FollowupPlanDetailActivity.onDialogClick; holding no reference, a single
 * instance serves all dialogs.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;

final class FollowupPlanDetailDialogListener implements DialogInterface.OnClickListener {

    private static final FollowupPlanDetailDialogListener INSTANCE = new FollowupPlanDetailDialogListener();

    private FollowupPlanDetailDialogListener(){
    }

    public static DialogInterface.OnClickListener getInstance(){
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FollowupPlanDetailActivity.onDialogClick(dialog, which);
    }
}
