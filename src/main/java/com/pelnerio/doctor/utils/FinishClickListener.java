/*
 * Dialog button listener bound to one Activity; a click dismisses the dialog, opens the personal
 * info screen and finishes that Activity, all through PickerDialogs.openPersonalInfo.
 */
package com.pelnerio.doctor.utils;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    private FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(Activity activity) {
        return new FinishClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PickerDialogs.openPersonalInfo(activity, dialogInterface, i);
    }
}
