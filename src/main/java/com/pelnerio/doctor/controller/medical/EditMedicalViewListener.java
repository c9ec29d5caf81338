/*
 * Binds one EditMedicalActivity to its static handleViewClick, so that a click on any view this
 * listener is set on reaches that handler with the clicked view.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class EditMedicalViewListener implements View.OnClickListener {
    private final EditMedicalActivity activity;

    private EditMedicalViewListener(EditMedicalActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(EditMedicalActivity activity) {
        return new EditMedicalViewListener(activity);
    }

    @Override
    public void onClick(View view) {
        EditMedicalActivity.handleViewClick(this.activity, view);
    }

}
