/*
 * Single shared, stateless dialog button handler that sends each click, with its dialog and button
 * index, to the static MessageFragment.dismissDialog; getInstance always returns the same eagerly
 * built object.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

final class MessageFragmentDialogClickListener implements DialogInterface.OnClickListener {
    private static final MessageFragmentDialogClickListener INSTANCE = new MessageFragmentDialogClickListener();

    private MessageFragmentDialogClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MessageFragment.dismissDialog(dialogInterface, i);
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }
}
