/*
 * Shared stateless flatMap step in reloadPatients that hands the raw group response to
 * RestfulResponseUtils.processorResult, whose observable takes its place in the stream.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessGroupResultFunc implements Func1 {
	private static final ProcessGroupResultFunc INSTANCE = new ProcessGroupResultFunc();

	private ProcessGroupResultFunc() {}

	public static Func1 instance() {return INSTANCE;}

	@Override
	public Object call(Object o) {
		return RestfulResponseUtils.processorResult((RestfulResponse) o);
	}
}
