/*
 * Stateless click listener that calls the static SiftPatientActivity.toggleViewSelectedAgain on
 * the clicked view.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class SiftPatientToggleAgainClickListener implements View.OnClickListener {
    /**
     * There is one shared instance, and it can be reused on any number of views because it holds
     * no fields.
     */
    private static final SiftPatientToggleAgainClickListener instance = new SiftPatientToggleAgainClickListener();

    private SiftPatientToggleAgainClickListener() {
    }

    public static View.OnClickListener create() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        SiftPatientActivity.toggleViewSelectedAgain(view);
    }
}
