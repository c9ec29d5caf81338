/*
 * Click listener that sends the captured record and the clicked view to onDetailClick of
 * MedicalBookActivity's MedicalBookAdapter.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;

final class DetailClickListener implements View.OnClickListener {
    private final MedicalBookActivity.MedicalBookAdapter arg$1;
    private final MedicalRecordSimpleInfo arg$2;

    private DetailClickListener(MedicalBookActivity.MedicalBookAdapter adapter, MedicalRecordSimpleInfo medicalRecordSimpleInfo) {
        this.arg$1 = adapter;
        this.arg$2 = medicalRecordSimpleInfo;
    }

    /**
     * Builds a fresh listener per call, so each bound row holds its own record; only the reference
     * is stored, so changes made to the record later show up at click time.
     */
    public static View.OnClickListener lambdaFactory$(MedicalBookActivity.MedicalBookAdapter adapter, MedicalRecordSimpleInfo medicalRecordSimpleInfo) {
        return new DetailClickListener(adapter, medicalRecordSimpleInfo);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.onDetailClick(this.arg$2, view);
    }
}
