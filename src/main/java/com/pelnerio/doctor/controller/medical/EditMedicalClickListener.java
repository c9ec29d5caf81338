/*
 * Forwards each click on the view it is attached to into toggleOcrMark of the EditMedicalActivity
 * captured by create, handing over the clicked view.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class EditMedicalClickListener implements View.OnClickListener {
    private final EditMedicalActivity activity;

    private EditMedicalClickListener(EditMedicalActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(EditMedicalActivity activity) {
        return new EditMedicalClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.toggleOcrMark(view);
    }
}
