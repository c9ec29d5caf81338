/*
 * Value-change listener for the fourth number picker; it passes the picker and its old and new
 * values to DateTimePickerDialog.saveMinute.
 */
package com.pelnerio.doctor.ui.widget;

import android.widget.NumberPicker;

final class FourthPickerChangeListener implements NumberPicker.OnValueChangeListener {
    private final DateTimePickerDialog dialog;

    private FourthPickerChangeListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    public static NumberPicker.OnValueChangeListener create(DateTimePickerDialog dialog) {
        return new FourthPickerChangeListener(dialog);
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        dialog.saveMinute(numberPicker, oldVal, newVal);
    }
}
