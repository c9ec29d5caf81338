/*
 * Bridges a ListPickerDialog selection back to the AddDiagnoseCardFragment$1 instance captured at
 * creation. It casts the picked item to DiseaseBodyModel and passes both to the static
 * onBodyChosen.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.ui.widget.ListPickerDialog;

final class DiseaseCardSelectListener implements ListPickerDialog.ItemSelectedCallback {
    private final AddDiagnoseCardFragment$1 fragment;

    private DiseaseCardSelectListener(AddDiagnoseCardFragment$1 fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast throws ClassCastException if the picker yields anything other than a
     * DiseaseBodyModel.
     */
    @Override
      public void onSelect(Object selected) {
        AddDiagnoseCardFragment$1.onBodyChosen(fragment, (DiseaseBodyModel) selected);
      }

    public static ListPickerDialog.ItemSelectedCallback create(AddDiagnoseCardFragment$1 fragment) {
        return new DiseaseCardSelectListener(fragment);
    }
}
