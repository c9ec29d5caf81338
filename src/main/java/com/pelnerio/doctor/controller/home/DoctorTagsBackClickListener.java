/*
 * Turns a view click into a call of DoctorTagsActivity.access$3000, passing the clicked view and
 * the activity fixed at creation; the private constructor leaves create as the only way to build
 * one.
 */
package com.pelnerio.doctor.controller.home;

import android.view.View;

final class DoctorTagsBackClickListener implements View.OnClickListener {
    private final DoctorTagsActivity activity;

    private DoctorTagsBackClickListener(DoctorTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DoctorTagsActivity.access$3000(this.activity, view);
    }

    public static View.OnClickListener create(DoctorTagsActivity activity) {
        return new DoctorTagsBackClickListener(activity);
    }
}
