/*
 * Sends a dialog button press to the static
 * InvitePatientActiveWeiXinOrCompleteInfoActivity.dismissDialog. That call needs no activity
 * instance, so one stateless listener, made when the class loads, is shared through getInstance.
 */
package com.pelnerio.doctor.controller.common;

import android.content.DialogInterface;

/**
 * Dialog listener for {@link InvitePatientActiveWeiXinOrCompleteInfoActivity}
 */
final class InvitePatientDismissListener implements DialogInterface.OnClickListener {

    private static final InvitePatientDismissListener instance = new InvitePatientDismissListener();

    private InvitePatientDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        InvitePatientActiveWeiXinOrCompleteInfoActivity.dismissDialog(dialog, which);
    }
}
