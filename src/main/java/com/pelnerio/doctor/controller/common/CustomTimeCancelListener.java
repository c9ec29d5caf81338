/*
 * Turns a dialog button press into a call to CustomTimeActivity.onCancel, passing the dialog and
 * the pressed button code unchanged, so the activity does all the cancel handling. Instances come
 * only from the static create factory.
 */
package com.pelnerio.doctor.controller.common;

import android.content.DialogInterface;

/**
 * Dialog listener for {@link CustomTimeActivity}
 */
final class CustomTimeCancelListener implements DialogInterface.OnClickListener {

    private final CustomTimeActivity activity;

    private CustomTimeCancelListener(CustomTimeActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(CustomTimeActivity activity) {
        return new CustomTimeCancelListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onCancel(dialog, which);
    }
}
