/*
 * Dialog button listener that keeps the Context given at creation and, on click, hands it with the
 * dialog to PickerDialogs.resetAndDismiss, which opens a phone-call dialog and then closes this
 * one.
 */
package com.pelnerio.doctor.utils;

import android.content.Context;
import android.content.DialogInterface;

final class ClearCacheClickListener implements DialogInterface.OnClickListener {

    private final Context context;

    private ClearCacheClickListener(Context context) {
        this.context = context;
    }

    public static DialogInterface.OnClickListener create(Context context) {
        return new ClearCacheClickListener(context);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PickerDialogs.resetAndDismiss(context, dialogInterface, i);
    }
}
