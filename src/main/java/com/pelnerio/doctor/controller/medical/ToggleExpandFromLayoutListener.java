package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.restful.model.InHospitalMedicalBookCellAllItem;

/**
 * Binds one item at construction. Each click passes that same item object and the view to
 * toggleExpandFromLayout, so later edits to the item are visible.
 */
final class ToggleExpandFromLayoutListener implements View.OnClickListener {
    private final InHospitalMedicalBookFragment.MedicalBookAdapter arg$1;
    private final InHospitalMedicalBookCellAllItem arg$2;

    private ToggleExpandFromLayoutListener(InHospitalMedicalBookFragment.MedicalBookAdapter adapter, InHospitalMedicalBookCellAllItem item) {
        this.arg$1 = adapter;
        this.arg$2 = item;
    }

    public static View.OnClickListener lambdaFactory$(InHospitalMedicalBookFragment.MedicalBookAdapter adapter, InHospitalMedicalBookCellAllItem item) {
        return new ToggleExpandFromLayoutListener(adapter, item);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.toggleExpandFromLayout(this.arg$2, view);
    }
}
