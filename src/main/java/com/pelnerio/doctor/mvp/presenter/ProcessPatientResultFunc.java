/*
 * Shared stateless flatMap step in refreshPatients that passes the raw patient-page response to
 * RestfulResponseUtils.processorResult; DataListFunc then reads the page's data list from its
 * result.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessPatientResultFunc implements Func1 {
	private static final ProcessPatientResultFunc INSTANCE = new ProcessPatientResultFunc();

	private ProcessPatientResultFunc() {}

	public static Func1 instance() {return INSTANCE;}

	@Override
	public Object call(Object o) {
		return RestfulResponseUtils.processorResult((RestfulResponse) o);
	}
}
