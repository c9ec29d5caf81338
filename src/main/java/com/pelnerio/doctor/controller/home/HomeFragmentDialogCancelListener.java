/*
 * A dialog button listener that forwards each click, with its dialog and button index, to the
 * static HomeFragment.dismissDialog.
 */
package com.pelnerio.doctor.controller.home;

import android.content.DialogInterface;

final class HomeFragmentDialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * The listener holds no state, so every caller can share this one instance.
     */
    private static final HomeFragmentDialogCancelListener instance = new HomeFragmentDialogCancelListener();

    private HomeFragmentDialogCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        HomeFragment.dismissDialog(dialogInterface, i);
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }
}
