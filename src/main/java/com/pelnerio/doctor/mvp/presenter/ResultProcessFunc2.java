/*
 * Same mapping as ResultProcessFunc: casts each value to RestfulResponse and returns
 * RestfulResponseUtils.processorResult of it, through one shared INSTANCE.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ResultProcessFunc2 implements Func1 {
	
	private static final ResultProcessFunc2 INSTANCE = new ResultProcessFunc2();
	
	private ResultProcessFunc2() {}
	
	public static Func1 getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object call(Object o) {
		return RestfulResponseUtils.processorResult((RestfulResponse) o);
	}
}
