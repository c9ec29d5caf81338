/*
 * Passes the Date picked in a DateTimePickerDialog to CustomTimeActivity.onStartTimeSelected.
 * Attaching this listener, not the end-time one, is what makes a pick set the start bound. It
 * keeps no state beyond the activity given to create.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

/**
 * Listener of dialog picking start time for {@link CustomTimeActivity}
 */
final class CustomTimeStartPickerListener implements DateTimePickerDialog.DateSelectListener {


    private final CustomTimeActivity activity;

    private CustomTimeStartPickerListener(CustomTimeActivity activity) {
        this.activity = activity;
    }

    public static DateTimePickerDialog.DateSelectListener create(CustomTimeActivity activity) {
        return new CustomTimeStartPickerListener(activity);
    }

    @Override
    public void onDateSelected(Date date) {
        activity.onStartTimeSelected(date);
    }
}
