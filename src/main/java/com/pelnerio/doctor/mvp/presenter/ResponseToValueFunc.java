/*
 * Shared stateless mapper that casts each value to RestfulResponse and returns
 * PatientDetailPresenter3.extractDataList of it.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class ResponseToValueFunc implements Func1 {
	
	private static final ResponseToValueFunc INSTANCE = new ResponseToValueFunc();
	
	private ResponseToValueFunc() { }
	
	public static Func1 getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object call(Object o) {
		return PatientDetailPresenter3.extractDataList((RestfulResponse) o);
	}
}
