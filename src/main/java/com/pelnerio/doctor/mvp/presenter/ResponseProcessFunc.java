/*
 * Shared stateless mapper: one INSTANCE serves every caller, casting each value to RestfulResponse
 * and returning RestfulResponseUtils.processorResponse of it.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ResponseProcessFunc implements Func1 {
	
	private static final ResponseProcessFunc INSTANCE = new ResponseProcessFunc();
	
	private ResponseProcessFunc() {}
	
	public static Func1 getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object call(Object o) {
		return RestfulResponseUtils.processorResponse((RestfulResponse) o);
	}
}
