/*
 * Shared, stateless dialog button handler that forwards every click, with the dialog and the
 * button index, to ImSimpleMessageActivity.dismissDialog; one eagerly created instance serves all
 * dialogs.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

final class ImSimpleDialogClickListener implements DialogInterface.OnClickListener {
    private static final ImSimpleDialogClickListener INSTANCE = new ImSimpleDialogClickListener();

    private ImSimpleDialogClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ImSimpleMessageActivity.dismissDialog(dialogInterface, i);
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }
}
