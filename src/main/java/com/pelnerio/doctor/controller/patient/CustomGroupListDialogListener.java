/*
 * Stateless dialog button listener shared through one INSTANCE. It passes the dialog and button
 * index to the static CustomGroupListFragment.access$3300 and keeps no fragment reference.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class CustomGroupListDialogListener
        implements DialogInterface.OnClickListener {
    private static final CustomGroupListDialogListener INSTANCE =
            new CustomGroupListDialogListener();

    private CustomGroupListDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CustomGroupListFragment.access$3300(dialog, which);
    }

    public static DialogInterface.OnClickListener get() {
        return INSTANCE;
    }
}
