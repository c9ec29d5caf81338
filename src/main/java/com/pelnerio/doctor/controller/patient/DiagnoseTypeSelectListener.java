/*
 * Adapts a ListPickerDialog pick into a call on the stored fragment callback, which receives the
 * picked item as a DiseaseTypeModel through onTypeChosen.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.database.DiseaseTypeModel;
import com.pelnerio.doctor.ui.widget.ListPickerDialog;

final class DiagnoseTypeSelectListener implements ListPickerDialog.ItemSelectedCallback {

    private final AddDiagnoseCardFragment$2 callback;

    private DiagnoseTypeSelectListener(AddDiagnoseCardFragment$2 callback) {
        this.callback = callback;
    }

    public static ListPickerDialog.ItemSelectedCallback create(AddDiagnoseCardFragment$2 callback) {
        return new DiagnoseTypeSelectListener(callback);
    }

    @Override // com.pelnerio.doctor.ui.widget.ListPickerDialog.ItemSelectedCallback
    public void onSelected(Object obj) {
        // The picker hands back a plain Object, so the cast throws ClassCastException if any other
        // item type is picked.
        callback.onTypeChosen((DiseaseTypeModel) obj);
    }
}
