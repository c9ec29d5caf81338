/*
 * Click listener that sends every click on its view to backToPrevious on the
 * SearchPatientAddToGroupActivity it was created with, passing the clicked view along; instances
 * come only from create.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class AddPatientToGroupClickListener implements View.OnClickListener {
    private final SearchPatientAddToGroupActivity activity;

    private AddPatientToGroupClickListener(SearchPatientAddToGroupActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(SearchPatientAddToGroupActivity activity) {
        return new AddPatientToGroupClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.backToPrevious(v);
    }
}
