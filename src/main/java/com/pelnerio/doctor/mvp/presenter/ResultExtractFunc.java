/*
 * Shared stateless mapper returning getResult of each RestfulResponse; a null value throws
 * NullPointerException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class ResultExtractFunc implements Func1 {
	
	private static final ResultExtractFunc INSTANCE = new ResultExtractFunc();
	
	private ResultExtractFunc() { }
	
	public static Func1 getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object call(Object o) {
		return ((RestfulResponse) o).getResult();
	}
}
