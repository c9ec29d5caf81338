/*
 * Connects one row of FinalConfirmActivity's patient adapter to the patient it displays; a click
 * calls the adapter's onItemClick with that holder, that patient and the clicked view.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class FinalConfirmItemClickListener implements View.OnClickListener {
	private final FinalConfirmActivity.ConfirmSelectedPatientAdapter adapter;

	private final FinalConfirmActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder holder;

	private final PatientSimpleInfo info;

	private FinalConfirmItemClickListener(FinalConfirmActivity.ConfirmSelectedPatientAdapter adapter, FinalConfirmActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder holder, PatientSimpleInfo info) {
		this.adapter = adapter;
		this.holder = holder;
		this.info = info;
	}

	public static View.OnClickListener create(FinalConfirmActivity.ConfirmSelectedPatientAdapter adapter, FinalConfirmActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder holder, PatientSimpleInfo info) {
		return new FinalConfirmItemClickListener(adapter, holder, info);
	}

	@Override
	public void onClick(View v) {
		// Holder and patient are captured at bind time and cannot change, so rebinding the row to
		// another patient needs a new listener.
		adapter.onItemClick(holder, info, v);
	}
}
