package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

/**
 * The target is static on CustomGroupListFragmentV2, so no instance is held and the single
 * INSTANCE is shared.
 */
final class CustomGroupListV2CancelListener
        implements DialogInterface.OnClickListener {
    private static final CustomGroupListV2CancelListener INSTANCE =
            new CustomGroupListV2CancelListener();

    private CustomGroupListV2CancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CustomGroupListFragmentV2.dismissDialog(dialog, which);
    }

    public static DialogInterface.OnClickListener get() {
        return INSTANCE;
    }
}
