/*
 * Click listener that calls selectSecurity on the captured MedicalAuthoritySelectActivity, passing
 * along the clicked view.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class SelectSecurityListener implements View.OnClickListener {
    private final MedicalAuthoritySelectActivity arg$1;

    private SelectSecurityListener(MedicalAuthoritySelectActivity activity) {
        this.arg$1 = activity;
    }

    /**
     * Builds a new listener, holding the given activity, on each call.
     */
    public static View.OnClickListener lambdaFactory$(MedicalAuthoritySelectActivity activity) {
        return new SelectSecurityListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.selectSecurity(view);
    }
}
