/*
 * Click listener for rows of the confirm-selected-patient list: a tap calls the adapter's
 * toggleSelection with the row's view holder, its patient and the clicked view. The listener keeps
 * no state of its own and only carries these three references from where the adapter builds it to
 * the toggle call.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class BaseConfirmSelectedPatientClickListener implements View.OnClickListener {
    private final BaseConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter adapter;
    /**
     * This is the holder of the row the listener was built for, and it is passed back so
     * toggleSelection receives that row together with its patient.
     */
    private final BaseConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder holder;
    private final PatientSimpleInfo info;

    private BaseConfirmSelectedPatientClickListener(BaseConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter confirmSelectedPatientAdapter, BaseConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder confirmItemHolder, PatientSimpleInfo patientSimpleInfo) {
        this.adapter = confirmSelectedPatientAdapter;
        this.holder = confirmItemHolder;
        this.info = patientSimpleInfo;
    }

    public static View.OnClickListener create(BaseConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter confirmSelectedPatientAdapter, BaseConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder confirmItemHolder, PatientSimpleInfo patientSimpleInfo) {
        return new BaseConfirmSelectedPatientClickListener(confirmSelectedPatientAdapter, confirmItemHolder, patientSimpleInfo);
    }

    @Override
    public void onClick(View view) {
        // The holder and patient are the ones given to create, not looked up again at click time.
        this.adapter.toggleSelection(this.holder, this.info, view);
    }
}
