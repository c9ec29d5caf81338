/*
 * Dialog button listener that calls MedicalBookActivity.deleteRecord with the record captured at
 * construction, followed by the dialog and the pressed button index.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;

final class DeleteRecordListener implements DialogInterface.OnClickListener {
    private final MedicalBookActivity arg$1;
    /**
     * Fixed when the listener is built, so a click always acts on this record, whatever the list
     * shows by the time the button is pressed.
     */
    private final MedicalRecordSimpleInfo arg$2;

    private DeleteRecordListener(MedicalBookActivity activity, MedicalRecordSimpleInfo medicalRecordSimpleInfo) {
        this.arg$1 = activity;
        this.arg$2 = medicalRecordSimpleInfo;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MedicalBookActivity activity, MedicalRecordSimpleInfo medicalRecordSimpleInfo) {
        return new DeleteRecordListener(activity, medicalRecordSimpleInfo);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1.deleteRecord(this.arg$2, dialogInterface, i);
    }
}
