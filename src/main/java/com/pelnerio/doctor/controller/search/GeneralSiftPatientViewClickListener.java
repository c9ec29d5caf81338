/*
 * Passes each click's view to the static GeneralSiftPatientActivity.toggleSelection.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class GeneralSiftPatientViewClickListener implements View.OnClickListener {
	/**
	 * The listener holds no state, so create hands this single instance to every view.
	 */
	private static final GeneralSiftPatientViewClickListener INSTANCE = new GeneralSiftPatientViewClickListener();

	private GeneralSiftPatientViewClickListener() {
	}

	public static View.OnClickListener create() {
		return INSTANCE;
	}

	@Override
	public void onClick(View v) {
		GeneralSiftPatientActivity.toggleSelection(v);
	}
}
