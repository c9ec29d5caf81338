/*
 * Turns a view click into a call of DoctorTagsActivity.access$3200, passing the clicked view and
 * the activity fixed at creation; the private constructor leaves create as the only way to build
 * one.
 */
package com.pelnerio.doctor.controller.home;

import android.view.View;

final class DoctorTagsItemClickListener implements View.OnClickListener {
    private final DoctorTagsActivity activity;

    private DoctorTagsItemClickListener(DoctorTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DoctorTagsActivity.access$3200(this.activity, view);
    }

    public static View.OnClickListener create(DoctorTagsActivity activity) {
        return new DoctorTagsItemClickListener(activity);
    }
}
