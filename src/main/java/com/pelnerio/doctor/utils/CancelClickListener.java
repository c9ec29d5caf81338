/*
 * Shared, stateless dialog button listener: one eagerly created instance serves every caller, and
 * each click just dismisses the clicked dialog through PickerDialogs.cancel.
 */
package com.pelnerio.doctor.utils;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    private static final CancelClickListener instance = new CancelClickListener();

    private CancelClickListener() {

    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PickerDialogs.cancel(dialogInterface, i);
    }
}
