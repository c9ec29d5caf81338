/*
 * Sends clicks to the static EditMedicalActivity.handleSecondaryClick with the activity captured
 * by create. The constructor is private, so instances come only from create, which returns the
 * plain View.OnClickListener type.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class EditMedicalSecondaryListener implements View.OnClickListener {
    private final EditMedicalActivity activity;

    private EditMedicalSecondaryListener(EditMedicalActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(EditMedicalActivity activity) {
        return new EditMedicalSecondaryListener(activity);
    }

    @Override
    public void onClick(View view) {
        EditMedicalActivity.handleSecondaryClick(this.activity, view);
    }

}
