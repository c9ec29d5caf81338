/*
 * Click listener for the call dialog's call text; it calls onCallPhoneClicked, which opens the
 * dialer with the hotline number and then dismisses the dialog.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;

final class CallPhoneClickListener implements View.OnClickListener {
    private final CallPhoneDialog dialog;

    private CallPhoneClickListener(CallPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CallPhoneDialog dialog) {
        return new CallPhoneClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.onCallPhoneClicked(view);
    }
}
