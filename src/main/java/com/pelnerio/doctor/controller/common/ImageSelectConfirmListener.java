/*
 * Passes a dialog button press, with the dialog and the button code, to
 * ImageSelectActivity.ImageSelectAdapter.onDialogConfirm, so the adapter handles the confirmation.
 * Unlike the stateless cancel listener, this one holds an adapter, and create makes a new instance
 * for each adapter.
 */
package com.pelnerio.doctor.controller.common;

import android.content.DialogInterface;

/**
 * Dialog listener for {@link ImageSelectActivity.ImageSelectAdapter}
 */
final class ImageSelectConfirmListener implements DialogInterface.OnClickListener {

    private final ImageSelectActivity.ImageSelectAdapter adapter;

    private ImageSelectConfirmListener(ImageSelectActivity.ImageSelectAdapter adapter) {
        this.adapter = adapter;
    }

    public static DialogInterface.OnClickListener create(ImageSelectActivity.ImageSelectAdapter
                                                                 adapter) {
        return new ImageSelectConfirmListener(adapter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.onDialogConfirm(dialog, which);
    }
}
