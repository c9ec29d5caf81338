/*
 * Click listener that calls selectAll on the captured MedicalAuthoritySelectActivity, passing
 * along the clicked view.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class SelectAllListener implements View.OnClickListener {
    private final MedicalAuthoritySelectActivity arg$1;

    private SelectAllListener(MedicalAuthoritySelectActivity activity) {
        this.arg$1 = activity;
    }

    /**
     * Builds a new listener, holding the given activity, on each call.
     */
    public static View.OnClickListener lambdaFactory$(MedicalAuthoritySelectActivity activity) {
        return new SelectAllListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.selectAll(view);
    }
}
