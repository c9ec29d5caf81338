/*
 * Sends each click's view to the static GeneralSiftPatientActivity.toggleSelectionState.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class GeneralSiftPatientDefaultClickListener implements View.OnClickListener {
	/**
	 * The listener has no fields, so create returns this one shared instance to every caller.
	 */
	private static final GeneralSiftPatientDefaultClickListener INSTANCE = new GeneralSiftPatientDefaultClickListener();

	private GeneralSiftPatientDefaultClickListener() {
	}

	public static View.OnClickListener create() {
		return INSTANCE;
	}

	@Override
	public void onClick(View v) {
		GeneralSiftPatientActivity.toggleSelectionState(v);
	}
}
