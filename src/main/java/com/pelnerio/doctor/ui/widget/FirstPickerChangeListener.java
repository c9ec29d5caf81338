/*
 * Value-change listener for the first number picker; it passes the picker and its old and new
 * values to DateTimePickerDialog.saveYear.
 */
package com.pelnerio.doctor.ui.widget;

import android.widget.NumberPicker;

final class FirstPickerChangeListener implements NumberPicker.OnValueChangeListener {
    private final DateTimePickerDialog dialog;

    private FirstPickerChangeListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    public static NumberPicker.OnValueChangeListener create(DateTimePickerDialog dialog) {
        return new FirstPickerChangeListener(dialog);
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        dialog.saveYear(numberPicker, oldVal, newVal);
    }
}
