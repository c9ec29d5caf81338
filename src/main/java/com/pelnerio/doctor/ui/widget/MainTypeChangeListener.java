/*
 * Relays each value change of the main-type NumberPicker to
 * SelectMedicalTypeWindow.onMainTypeChanged, which swaps which subtype picker is shown; create
 * makes one per window.
 */
package com.pelnerio.doctor.ui.widget;

import android.widget.NumberPicker;

final class MainTypeChangeListener implements NumberPicker.OnValueChangeListener {
    private final SelectMedicalTypeWindow target;

    private MainTypeChangeListener(SelectMedicalTypeWindow target) {
        this.target = target;
    }

    public static NumberPicker.OnValueChangeListener create(SelectMedicalTypeWindow target) {
        return new MainTypeChangeListener(target);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        target.onMainTypeChanged(picker, oldVal, newVal);
    }
}
