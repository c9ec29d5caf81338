/*
 * Binds one row of the confirm-selected-patient list to the patient it shows, so a click asks the
 * adapter to toggle selection for exactly that holder and patient. create captures the three
 * values once, when the row is bound, and onClick passes them on together with the clicked view.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class BaseConfirmItemClickListener implements View.OnClickListener {
	private final BaseGeneralConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter adapter;

	private final BaseGeneralConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder holder;

	private final PatientSimpleInfo info;

	private BaseConfirmItemClickListener(BaseGeneralConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter adapter, BaseGeneralConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder holder, PatientSimpleInfo info) {
		this.adapter = adapter;
		this.holder = holder;
		this.info = info;
	}

	public static View.OnClickListener create(BaseGeneralConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter adapter, BaseGeneralConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder holder, PatientSimpleInfo info) {
		return new BaseConfirmItemClickListener(adapter, holder, info);
	}

	@Override
	public void onClick(View v) {
		// All three fields are final, so a recycled holder that is rebound to another patient
		// needs a new listener from create, or the toggle will apply to the old patient.
		adapter.toggleSelection(holder, info, v);
	}
}
