package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.restful.model.InHospitalMedicalBookCellAllItem;

/**
 * Calls toggleExpandFromCheckBox with the captured item and the view. The item is held by
 * reference, so the adapter receives its state as of click time.
 */
final class ToggleExpandFromCheckBoxListener implements View.OnClickListener {
    private final InHospitalMedicalBookFragment.MedicalBookAdapter arg$1;
    private final InHospitalMedicalBookCellAllItem arg$2;

    private ToggleExpandFromCheckBoxListener(InHospitalMedicalBookFragment.MedicalBookAdapter adapter, InHospitalMedicalBookCellAllItem item) {
        this.arg$1 = adapter;
        this.arg$2 = item;
    }

    public static View.OnClickListener lambdaFactory$(InHospitalMedicalBookFragment.MedicalBookAdapter adapter, InHospitalMedicalBookCellAllItem item) {
        return new ToggleExpandFromCheckBoxListener(adapter, item);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.toggleExpandFromCheckBox(this.arg$2, view);
    }
}
