/*
 * Value-change listener for the third number picker; it passes the picker and its old and new
 * values to DateTimePickerDialog.saveHour.
 */
package com.pelnerio.doctor.ui.widget;

import android.widget.NumberPicker;

final class ThirdPickerChangeListener implements NumberPicker.OnValueChangeListener {
    private final DateTimePickerDialog dialog;

    private ThirdPickerChangeListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    public static NumberPicker.OnValueChangeListener create(DateTimePickerDialog dialog) {
        return new ThirdPickerChangeListener(dialog);
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        dialog.saveHour(numberPicker, oldVal, newVal);
    }
}
