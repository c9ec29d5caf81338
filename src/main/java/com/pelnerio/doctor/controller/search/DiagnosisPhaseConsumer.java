/*
 * Adapts the general sift activity's diagnosis-phase tag builder to the untyped
 * CollectionUtils.Consumer callback, so each element given to accept becomes one tag built with
 * the inflater captured at creation.
 */
package com.pelnerio.doctor.controller.search;

import android.view.LayoutInflater;

import com.pelnerio.common.util.CollectionUtils;
import com.pelnerio.doctor.model.DiagnosisPhase;

final class DiagnosisPhaseConsumer implements CollectionUtils.Consumer {
	private final GeneralSiftPatientActivity activity;

	private final LayoutInflater inflater;

	private DiagnosisPhaseConsumer(GeneralSiftPatientActivity activity, LayoutInflater inflater) {
		this.activity = activity;
		this.inflater = inflater;
	}

	public static CollectionUtils.Consumer create(GeneralSiftPatientActivity activity, LayoutInflater inflater) {
		return new DiagnosisPhaseConsumer(activity, inflater);
	}

	@Override
	public void accept(Object diagnosisPhase) {
		// The cast requires every element to be a DiagnosisPhase; any other type throws
		// ClassCastException, while a null element passes the cast unchanged.
		activity.addDiagnosisPhaseTag(inflater, (DiagnosisPhase)diagnosisPhase);
	}
}
