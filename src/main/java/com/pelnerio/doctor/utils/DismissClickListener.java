/*
 * Stateless dialog button listener shared as one eagerly created instance; each click dismisses
 * the clicked dialog through PickerDialogs.dismiss, whichever button it was.
 */
package com.pelnerio.doctor.utils;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    private static final DismissClickListener instance = new DismissClickListener();

    private DismissClickListener() {

    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PickerDialogs.dismiss(dialogInterface, i);
    }
}
