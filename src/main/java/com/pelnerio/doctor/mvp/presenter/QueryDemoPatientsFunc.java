/*
 * Deferred source for demo groups in loadPatients, so the demo repository is read only when the
 * stream is subscribed, on the io scheduler.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class QueryDemoPatientsFunc implements Func0 {
	private final GroupPatientPresenter presenter;

	private QueryDemoPatientsFunc(GroupPatientPresenter presenter) {this.presenter = presenter;}

	public static Func0 create(GroupPatientPresenter presenter) {return new QueryDemoPatientsFunc(presenter);}

	@Override
	public Object call() {
		return presenter.queryDemoPatients();
	}
}
