/*
 * Stateless dialog button handler that is shared through getInstance. Every click forwards the
 * dialog and the pressed button's index to AssociatePatientActivity.dismissDialogAlt, which is a
 * different method from the one DialogCancelClickListener calls.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    private static final DialogDismissClickListener instance = new DialogDismissClickListener();

    private DialogDismissClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AssociatePatientActivity.dismissDialogAlt(dialog, which);
    }
}
