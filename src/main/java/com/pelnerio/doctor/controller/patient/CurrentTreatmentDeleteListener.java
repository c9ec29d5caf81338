/*
 * Binds one TreatmentInfo to a dialog button: a press calls deleteTreatment on the captured
 * activity with that info plus the dialog and button index. The info is fixed at create time, so
 * each item needs its own listener.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.TreatmentInfo;

final class CurrentTreatmentDeleteListener implements DialogInterface.OnClickListener {
    private final CurrentTreatmentListActivity activity;
    private final TreatmentInfo info;

    private CurrentTreatmentDeleteListener(CurrentTreatmentListActivity activity, TreatmentInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteTreatment(info, dialog, which);
    }

    public static DialogInterface.OnClickListener create(CurrentTreatmentListActivity activity, TreatmentInfo info) {
        return new CurrentTreatmentDeleteListener(activity, info);
    }
}
