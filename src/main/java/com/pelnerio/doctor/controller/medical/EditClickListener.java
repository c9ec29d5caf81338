/*
 * Click listener that calls the MedicalBookAdapter's onEditClick with the record captured at
 * construction and the clicked view.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;

final class EditClickListener implements View.OnClickListener {
    private final MedicalBookActivity.MedicalBookAdapter arg$1;
    /**
     * Final, so rebinding a row to another record takes a new listener from lambdaFactory$; this
     * one keeps its original record.
     */
    private final MedicalRecordSimpleInfo arg$2;

    private EditClickListener(MedicalBookActivity.MedicalBookAdapter adapter, MedicalRecordSimpleInfo medicalRecordSimpleInfo) {
        this.arg$1 = adapter;
        this.arg$2 = medicalRecordSimpleInfo;
    }

    public static View.OnClickListener lambdaFactory$(MedicalBookActivity.MedicalBookAdapter adapter, MedicalRecordSimpleInfo medicalRecordSimpleInfo) {
        return new EditClickListener(adapter, medicalRecordSimpleInfo);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.onEditClick(this.arg$2, view);
    }
}
