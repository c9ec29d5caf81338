/*
 * Value-change listener for the second number picker; it passes the picker and its old and new
 * values to DateTimePickerDialog.saveDay.
 */
package com.pelnerio.doctor.ui.widget;

import android.widget.NumberPicker;

final class SecondPickerChangeListener implements NumberPicker.OnValueChangeListener {
    private final DateTimePickerDialog dialog;

    private SecondPickerChangeListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    public static NumberPicker.OnValueChangeListener create(DateTimePickerDialog dialog) {
        return new SecondPickerChangeListener(dialog);
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        dialog.saveDay(numberPicker, oldVal, newVal);
    }
}
