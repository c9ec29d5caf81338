/*
 * Shows the system date picker preset to a given date and reports the chosen day as a Date.
 */
package com.pelnerio.doctor.ui.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class DatePickHelper {
    public interface DatePickListener {
        void onDateSet(Date date);
    }

    public static void showDatePick(Activity activity, Date initDate, final DatePickListener datePickListener) {
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(initDate);

        int year = dateCalendar.get(Calendar.YEAR);
        // Calendar months are zero-based, as is the dialog's monthOfYear, so no conversion is
        // needed in either direction.
        int month = dateCalendar.get(Calendar.MONTH);
        int day = dateCalendar.get(Calendar.DAY_OF_MONTH);

        final Calendar pickCalendar = dateCalendar;
        // The calendar is cleared after the preset is read, so the reported Date carries only
        // year, month and day, at midnight in the default time zone.
        pickCalendar.clear();

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // With a null listener the selection is dropped.
                if (datePickListener != null) {
                    pickCalendar.set(year, monthOfYear, dayOfMonth);

                    datePickListener.onDateSet(pickCalendar.getTime());
                }
            }
        }, year, month, day);
        datePickerDialog.show();
    }
}
