package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.restful.model.InHospitalMedicalBookCellShowItem;

/**
 * Each click hands the captured show item and the view to openItemUrl. Every factory
 * call creates a separate listener, none shared between items.
 */
final class OpenItemUrlListener implements View.OnClickListener {
    private final InHospitalMedicalBookFragment.MedicalSelectArrowAdapter arg$1;
    private final InHospitalMedicalBookCellShowItem arg$2;

    private OpenItemUrlListener(InHospitalMedicalBookFragment.MedicalSelectArrowAdapter adapter, InHospitalMedicalBookCellShowItem item) {
        this.arg$1 = adapter;
        this.arg$2 = item;
    }

    public static View.OnClickListener lambdaFactory$(InHospitalMedicalBookFragment.MedicalSelectArrowAdapter adapter, InHospitalMedicalBookCellShowItem item) {
        return new OpenItemUrlListener(adapter, item);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.openItemUrl(this.arg$2, view);
    }
}
