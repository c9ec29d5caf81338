/*
 * flatMap step of reloadPatients that turns the doctor id from the account manager into the server
 * request for that doctor's patient groups.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func1;

final class PatientGroupFetchFunc implements Func1 {
	private final GroupPatientPresenter presenter;

	private PatientGroupFetchFunc(GroupPatientPresenter presenter) {this.presenter = presenter;}

	public static Func1 create(GroupPatientPresenter presenter) {return new PatientGroupFetchFunc(presenter);}

	@Override
	public Object call(Object o) {
		return presenter.fetchPatientGroup((Long) o);
	}
}
