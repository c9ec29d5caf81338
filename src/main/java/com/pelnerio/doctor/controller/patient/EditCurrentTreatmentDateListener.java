/*
 * Passes a date picked in a DateTimePickerDialog to one EditCurrentTreatmentActivity through its
 * updateTreatmentTime; the listener holds only that activity reference, so each activity needs its
 * own instance.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

final class EditCurrentTreatmentDateListener implements DateTimePickerDialog.DateSelectListener {
    private final EditCurrentTreatmentActivity activity;

    private EditCurrentTreatmentDateListener(EditCurrentTreatmentActivity activity) {
        this.activity = activity;
    }

    public static DateTimePickerDialog.DateSelectListener create(EditCurrentTreatmentActivity activity) {
        return new EditCurrentTreatmentDateListener(activity);
    }

    @Override
    public void onDateSelected(Date date) {
        activity.updateTreatmentTime(date);
    }
}
