/*
 * Takes the date chosen in a DateTimePickerDialog and hands it to
 * CustomTimeActivity.onEndTimeSelected. The start-time listener differs only in the method it
 * calls, so the listener attached to the picker decides which bound of the range is set.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

/**
 * Listener of dialog picking end time for {@link CustomTimeActivity}
 */
final class CustomTimeEndPickerListener implements DateTimePickerDialog.DateSelectListener {

    private final CustomTimeActivity activity;

    private CustomTimeEndPickerListener(CustomTimeActivity activity) {
        this.activity = activity;
    }

    public static DateTimePickerDialog.DateSelectListener create(CustomTimeActivity activity) {
        return new CustomTimeEndPickerListener(activity);
    }

    @Override
    public void onDateSelected(Date date) {
        activity.onEndTimeSelected(date);
    }
}
