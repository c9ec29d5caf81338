/*
 * Stateless dialog button listener shared through one INSTANCE. It passes the dialog and pressed
 * button index to the static onCancelClick of CustomGroupListFragment$5 and holds no fragment
 * reference.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class CustomGroupListCancelListener
        implements DialogInterface.OnClickListener {
    private static final CustomGroupListCancelListener INSTANCE =
            new CustomGroupListCancelListener();

    private CustomGroupListCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CustomGroupListFragment$5.onCancelClick(dialog, which);
    }

    public static DialogInterface.OnClickListener get() {
        return INSTANCE;
    }
}
