/*
 * Binds one HomeFragment to a dialog button listener; the private constructor leaves create as the
 * only way to build one.
 */
package com.pelnerio.doctor.controller.home;

import android.content.DialogInterface;

/**
 * Passes the dialog and the clicked button index to HomeFragment.dismissUpgradeDialog.
 */
final class HomeFragmentDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Held strongly, so the fragment stays reachable for as long as a dialog keeps this listener.
     */
    private final HomeFragment fragment;

    private HomeFragmentDialogClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.dismissUpgradeDialog(dialogInterface, i);
    }

    public static DialogInterface.OnClickListener create(HomeFragment fragment) {
        return new HomeFragmentDialogClickListener(fragment);
    }
}
