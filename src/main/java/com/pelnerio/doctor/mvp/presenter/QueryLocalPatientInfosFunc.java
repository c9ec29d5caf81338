/*
 * Deferred source for non-demo groups in loadPatients, so the query over every stored patient row
 * runs on the database executor at subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class QueryLocalPatientInfosFunc implements Func0 {
	private static final QueryLocalPatientInfosFunc INSTANCE = new QueryLocalPatientInfosFunc();

	private QueryLocalPatientInfosFunc() {}

	public static Func0 instance() {return INSTANCE;}

	@Override
	public Object call() {
		return GroupPatientPresenter.queryLocalPatientInfos();
	}
}
