/*
 * Stateless click listener that calls the static SiftPatientActivity.toggleViewSelected on the
 * clicked view.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class SiftPatientToggleClickListener implements View.OnClickListener {
    /**
     * create always returns this one instance, which has no fields, so it can be shared across
     * views.
     */
    private static final SiftPatientToggleClickListener instance = new SiftPatientToggleClickListener();

    private SiftPatientToggleClickListener() {
    }

    public static View.OnClickListener create() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        SiftPatientActivity.toggleViewSelected(view);
    }
}
