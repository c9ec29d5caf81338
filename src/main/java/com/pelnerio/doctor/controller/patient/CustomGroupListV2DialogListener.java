package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

/**
 * Stateless singleton shared by all dialogs. The dialog and pressed button go to the static
 * access$3300 unchanged.
 */
final class CustomGroupListV2DialogListener
        implements DialogInterface.OnClickListener {
    private static final CustomGroupListV2DialogListener INSTANCE =
            new CustomGroupListV2DialogListener();

    private CustomGroupListV2DialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CustomGroupListFragmentV2.access$3300(dialog, which);
    }

    public static DialogInterface.OnClickListener get() {
        return INSTANCE;
    }
}
