/*
 * map step for demo groups in loadPatients that turns the single demo patient into a one-element
 * list, so both branches emit the same type.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;

import rx.functions.Func1;

final class WrapInListFunc implements Func1 {
	private static final WrapInListFunc INSTANCE = new WrapInListFunc();

	private WrapInListFunc() {}

	public static Func1 instance() {return INSTANCE;}

	@Override
	public Object call(Object o) {
		return GroupPatientPresenter.wrapInList((GroupPatientInfo) o);
	}
}
