/*
 * Routes a date chosen in a DateTimePickerDialog to EditPatientDiagnosisActivity's static
 * updateVisitTime, passing the activity captured at creation as the first argument, so each
 * activity needs its own listener instance.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

final class EditPatientDiagnosisDateListener implements DateTimePickerDialog.DateSelectListener {
    private final EditPatientDiagnosisActivity activity;

    private EditPatientDiagnosisDateListener(EditPatientDiagnosisActivity activity) {
        this.activity = activity;
    }

    public static DateTimePickerDialog.DateSelectListener create(EditPatientDiagnosisActivity activity) {
        return new EditPatientDiagnosisDateListener(activity);
    }

    @Override
    public void onDateSelected(Date date) {
        EditPatientDiagnosisActivity.updateVisitTime(activity, date);
    }
}
