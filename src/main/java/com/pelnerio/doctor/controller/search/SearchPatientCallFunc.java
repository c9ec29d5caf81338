/*
 * Rx Func1 that maps each incoming Long to BaseSearchPatientActivity.searchPatients, always with
 * the SearchPatientInfoParam captured at creation.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;

import rx.functions.Func1;

final class SearchPatientCallFunc implements Func1 {
	private final BaseSearchPatientActivity activity;

	private final SearchPatientInfoParam param;

	private SearchPatientCallFunc(BaseSearchPatientActivity activity, SearchPatientInfoParam param) {
		this.activity = activity;
		this.param = param;
	}

	public static Func1 create(BaseSearchPatientActivity activity, SearchPatientInfoParam param) {
		return new SearchPatientCallFunc(activity, param);
	}

	@Override
	public Object call(Object value) {
		// Input arrives as an Object, so a value that is not a Long throws ClassCastException. The
		// returned object is whatever searchPatients produces.
		return activity.searchPatients(param, (java.lang.Long)value);
	}
}
