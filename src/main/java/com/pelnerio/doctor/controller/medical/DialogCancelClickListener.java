/*
 * Dialog button handler kept as one shared instance. It holds no state, so one object serves every
 * dialog, and each click passes the dialog and the pressed button's index to
 * AssociatePatientActivity.dismissDialog.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    private static final DialogCancelClickListener instance = new DialogCancelClickListener();

    private DialogCancelClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AssociatePatientActivity.dismissDialog(dialog, which);
    }
}
