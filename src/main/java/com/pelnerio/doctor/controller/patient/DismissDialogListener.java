/*
 * Stateless dialog button listener shared through one eagerly created instance; every click passes
 * the dialog and button index to the static AddToCustomGroupActivity.dismissDialog.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    private static final DismissDialogListener INSTANCE = new DismissDialogListener();

    private DismissDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AddToCustomGroupActivity.dismissDialog(dialog, which);
    }
}
