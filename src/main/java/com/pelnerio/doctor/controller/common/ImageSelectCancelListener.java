/*
 * Closes a dialog when one of its buttons is pressed and does nothing more. It holds no state, so
 * one shared instance, built when the class loads, is returned by getInstance and can be reused by
 * every dialog.
 */
package com.pelnerio.doctor.controller.common;

import android.content.DialogInterface;

/**
 * Dialog listener for {@link ImageSelectActivity}
 */
final class ImageSelectCancelListener implements DialogInterface.OnClickListener {

    private static final ImageSelectCancelListener instance = new ImageSelectCancelListener();

    private ImageSelectCancelListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
