/*
 * Click listener for a MedicalBookActivity list row that calls the adapter's onDeleteClick with
 * the record captured at construction and the clicked view.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;

final class DeleteClickListener implements View.OnClickListener {
    private final MedicalBookActivity.MedicalBookAdapter arg$1;
    /**
     * Held by reference from construction, so the adapter receives this same record object
     * whichever view triggers the click.
     */
    private final MedicalRecordSimpleInfo arg$2;

    private DeleteClickListener(MedicalBookActivity.MedicalBookAdapter adapter, MedicalRecordSimpleInfo medicalRecordSimpleInfo) {
        this.arg$1 = adapter;
        this.arg$2 = medicalRecordSimpleInfo;
    }

    public static View.OnClickListener lambdaFactory$(MedicalBookActivity.MedicalBookAdapter adapter, MedicalRecordSimpleInfo medicalRecordSimpleInfo) {
        return new DeleteClickListener(adapter, medicalRecordSimpleInfo);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.onDeleteClick(this.arg$2, view);
    }
}
