package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

/**
 * Stateless singleton shared by all dialogs. The dialog and pressed button go to the static
 * dismissDialog unchanged.
 */
final class CustomGroupListV2DialogListener
        implements DialogInterface.OnClickListener {
    private static final CustomGroupListV2DialogListener INSTANCE =
            new CustomGroupListV2DialogListener();

    private CustomGroupListV2DialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CustomGroupListFragmentV2.dismissDialog(dialog, which);
    }

    public static DialogInterface.OnClickListener get() {
        return INSTANCE;
    }
}
