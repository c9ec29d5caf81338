/*
 * Passes the date picked in a DateTimePickerDialog straight to setVisitDate on the captured
 * EditMedicalActivity.
 */
package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

final class DateSelectListener implements DateTimePickerDialog.DateSelectListener {
    private final EditMedicalActivity arg$1;

    private DateSelectListener(EditMedicalActivity activity) {
        this.arg$1 = activity;
    }

    /**
     * Returns a new listener on each call, each bound to the given activity.
     */
    public static DateTimePickerDialog.DateSelectListener lambdaFactory$(EditMedicalActivity activity) {
        return new DateSelectListener(activity);
    }

    @Override
    public void onDateSelected(Date date) {
        this.arg$1.setVisitDate(date);
    }
}
