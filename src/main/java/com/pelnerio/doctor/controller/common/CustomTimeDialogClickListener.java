/*
 * Sends a dialog button press, with the dialog and the button code, to
 * CustomTimeActivity.onConfirm, which keeps the confirm logic in the activity. The constructor is
 * private, so callers get an instance for an activity through create.
 */
package com.pelnerio.doctor.controller.common;

import android.content.DialogInterface;

/**
 * Dialog listener for {@link CustomTimeActivity}
 */
final class CustomTimeDialogClickListener implements DialogInterface.OnClickListener {

    private final CustomTimeActivity activity;

    private CustomTimeDialogClickListener(CustomTimeActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(CustomTimeActivity activity) {
        return new CustomTimeDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onConfirm(dialog, which);
    }
}
