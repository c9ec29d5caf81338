/*
 * Rx Func1 that maps an incoming Long to the result of the general sift activity's searchPatients,
 * using the search parameters fixed at creation.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;

import rx.functions.Func1;

final class GeneralSiftPatientSearchFunc implements Func1 {
	private final GeneralSiftPatientActivity activity;

	private final SearchPatientInfoParam param;

	private GeneralSiftPatientSearchFunc(GeneralSiftPatientActivity activity, SearchPatientInfoParam param) {
		this.activity = activity;
		this.param = param;
	}

	public static Func1 create(GeneralSiftPatientActivity activity, SearchPatientInfoParam param) {
		return new GeneralSiftPatientSearchFunc(activity, param);
	}

	@Override
	public Object call(Object value) {
		// The raw Func1 receives an Object, so any input that is not a Long throws
		// ClassCastException. The same param object is reused for every value that is emitted.
		return activity.searchPatients(param, (java.lang.Long)value);
	}
}
