/*
 * Shared stateless map step that unwraps a PageResult into its data list, used after the patient
 * page response has been processed.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PageResult;

import rx.functions.Func1;

final class DataListFunc implements Func1 {
	private static final DataListFunc INSTANCE = new DataListFunc();

	private DataListFunc() {}

	public static Func1 instance() {return INSTANCE;}

	@Override
	public Object call(Object o) {
		return ((PageResult) o).getDataList();
	}
}
