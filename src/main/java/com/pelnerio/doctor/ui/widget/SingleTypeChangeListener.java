/*
 * Shared, stateless value-change listener that forwards every picker change to the static
 * SelectSingleTypeWindow.onSelectionChanged; it holds no target, so one instance serves all
 * windows.
 */
package com.pelnerio.doctor.ui.widget;

import android.widget.NumberPicker;

final class SingleTypeChangeListener implements NumberPicker.OnValueChangeListener {
    private static final SingleTypeChangeListener instance = new SingleTypeChangeListener();

    private SingleTypeChangeListener() {
    }


    public static NumberPicker.OnValueChangeListener getInstance() {
        return instance;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        SelectSingleTypeWindow.onSelectionChanged(numberPicker, oldVal, newVal);
    }
}
