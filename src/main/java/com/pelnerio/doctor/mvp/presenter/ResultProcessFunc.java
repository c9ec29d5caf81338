/*
 * Shared stateless mapper: each value is cast to RestfulResponse and replaced by what
 * RestfulResponseUtils.processorResult returns for it.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ResultProcessFunc implements Func1 {
	
	private static final ResultProcessFunc INSTANCE = new ResultProcessFunc();
	
	private ResultProcessFunc() {}
	
	public static Func1 getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object call(Object o) {
		return RestfulResponseUtils.processorResult((RestfulResponse) o);
	}
}
