/*
 * Receives a list picker selection and hands it, with the owner captured at creation, to the
 * static EditCurrentTreatmentActivity$1.setSelectedPlan.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.model.TherapyPlanInfo;
import com.pelnerio.doctor.ui.widget.ListPickerDialog;

final class EditCurrentTreatmentPlanListener implements ListPickerDialog.ItemSelectedCallback {
    private final EditCurrentTreatmentActivity$1 owner;

    private EditCurrentTreatmentPlanListener(EditCurrentTreatmentActivity$1 owner) {
        this.owner = owner;
    }

    public static ListPickerDialog.ItemSelectedCallback create(EditCurrentTreatmentActivity$1 owner) {
        return new EditCurrentTreatmentPlanListener(owner);
    }

    @Override
    public void onItemSelected(Object item) {
        // The item is cast to TherapyPlanInfo without a check, so the picker must offer only
        // TherapyPlanInfo items or this line throws a ClassCastException.
        EditCurrentTreatmentActivity$1.setSelectedPlan(owner, (TherapyPlanInfo) item);
    }
}
