/*
 * Click listener for the call dialog's cancel text; it only closes the dialog, by calling its
 * package-private dismissSelf with the clicked view.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;

final class CallPhoneCancelClickListener implements View.OnClickListener {
    private final CallPhoneDialog dialog;

    private CallPhoneCancelClickListener(CallPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CallPhoneDialog dialog) {
        return new CallPhoneCancelClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.dismissSelf(view);
    }
}
