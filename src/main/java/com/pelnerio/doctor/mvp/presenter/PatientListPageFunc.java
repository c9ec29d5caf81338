/*
 * flatMap step of refreshPatients that turns the computed PatientListParams into the server call
 * for one page of patients, via fetchPatientListPage.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func1;

final class PatientListPageFunc implements Func1 {
	private final GroupPatientPresenter presenter;

	private PatientListPageFunc(GroupPatientPresenter presenter) {this.presenter = presenter;}

	public static Func1 create(GroupPatientPresenter presenter) {return new PatientListPageFunc(presenter);}

	@Override
	public Object call(Object o) {
		return presenter.fetchPatientListPage((GroupPatientPresenter.PatientListParams) o);
	}
}
