/*
 * Ties a row in the ConfirmSelectedPatientActivity adapter to its patient, so a click reaches the
 * adapter's onItemClick with the row holder, that patient and the clicked view.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class ConfirmSelectedItemClickListener implements View.OnClickListener {
	private final ConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter adapter;

	private final ConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder holder;

	private final PatientSimpleInfo info;

	private ConfirmSelectedItemClickListener(ConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter adapter, ConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder holder, PatientSimpleInfo info) {
		this.adapter = adapter;
		this.holder = holder;
		this.info = info;
	}

	public static View.OnClickListener create(ConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter adapter, ConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder holder, PatientSimpleInfo info) {
		return new ConfirmSelectedItemClickListener(adapter, holder, info);
	}

	@Override
	public void onClick(View v) {
		// The holder and info are fixed at creation; a recycled holder that shows another patient
		// must get a fresh listener, or the click reports the old patient.
		adapter.onItemClick(holder, info, v);
	}
}
