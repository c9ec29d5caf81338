/*
 * Adapts a PickerDialogs.GenderSelectListener to the bottom menu callback: each selected item goes
 * to PickerDialogs.onGenderItemSelected, which maps the male and female items to Gender values and
 * always reports the selection as handled.
 */
package com.pelnerio.doctor.utils;

import android.view.MenuItem;

import com.pelnerio.doctor.ui.widget.BaseMenuWidget;

final class GenderMenuItemListener implements BaseMenuWidget.OnMenuItemSelectedListener {

    private final PickerDialogs.GenderSelectListener listener;

    private GenderMenuItemListener(PickerDialogs.GenderSelectListener listener) {
        this.listener = listener;
    }

    public static BaseMenuWidget.OnMenuItemSelectedListener create
            (PickerDialogs.GenderSelectListener listener) {
        return new GenderMenuItemListener(listener);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return PickerDialogs.onGenderItemSelected(listener, menuItem);
    }
}
