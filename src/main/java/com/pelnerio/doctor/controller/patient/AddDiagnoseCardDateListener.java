/*
 * Forwards a date chosen in a DateTimePickerDialog to one AddDiagnoseCardFragment through its
 * setConfirmedDate, so the fragment receives the date without implementing the picker's callback
 * itself.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

final class AddDiagnoseCardDateListener implements DateTimePickerDialog.DateSelectListener {
    private final AddDiagnoseCardFragment fragment;

    private AddDiagnoseCardDateListener(AddDiagnoseCardFragment fragment) {
        this.fragment = fragment;
    }

    public static DateTimePickerDialog.DateSelectListener create(AddDiagnoseCardFragment fragment) {
        return new AddDiagnoseCardDateListener(fragment);
    }

    @Override
    public void onDateSelected(Date date) {
        fragment.setConfirmedDate(date);
    }
}
