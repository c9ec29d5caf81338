/*
 * Routes each click on a view to AddMedicalActivity's static handleClick, along with the activity
 * captured at creation, so the handler works on that instance.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class AddMedicalClickListener implements View.OnClickListener {
    private final AddMedicalActivity activity;

    private AddMedicalClickListener(AddMedicalActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AddMedicalActivity activity) {
        return new AddMedicalClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        AddMedicalActivity.handleClick(this.activity, view);
    }
}
