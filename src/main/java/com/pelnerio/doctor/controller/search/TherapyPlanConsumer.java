/*
 * Adapts GeneralSiftPatientActivity.addTherapyPlanTag to the untyped CollectionUtils.Consumer,
 * building one tag for each accepted TherapyPlanInfo with the inflater supplied at creation.
 */
package com.pelnerio.doctor.controller.search;

import android.view.LayoutInflater;

import com.pelnerio.common.util.CollectionUtils;
import com.pelnerio.doctor.model.TherapyPlanInfo;

final class TherapyPlanConsumer implements CollectionUtils.Consumer {
	private final GeneralSiftPatientActivity activity;

	private final LayoutInflater inflater;

	private TherapyPlanConsumer(GeneralSiftPatientActivity activity, LayoutInflater inflater) {
		this.activity = activity;
		this.inflater = inflater;
	}

	public static CollectionUtils.Consumer create(GeneralSiftPatientActivity activity, LayoutInflater inflater) {
		return new TherapyPlanConsumer(activity, inflater);
	}

	@Override
	public void accept(Object therapyPlanInfo) {
		// Every element must be a TherapyPlanInfo; other types throw ClassCastException, and a
		// null element reaches addTherapyPlanTag as null.
		activity.addTherapyPlanTag(inflater, (TherapyPlanInfo)therapyPlanInfo);
	}
}
