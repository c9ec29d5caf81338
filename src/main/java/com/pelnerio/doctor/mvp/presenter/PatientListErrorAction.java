/*
 * Error callback of reloadPatients, routing the failure to showGroupError, which shows the error
 * text and clears the tracked subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class PatientListErrorAction implements Action1 {
	private final GroupPatientPresenter presenter;

	private PatientListErrorAction(GroupPatientPresenter presenter) {this.presenter = presenter;}

	public static Action1 create(GroupPatientPresenter presenter) {return new PatientListErrorAction(presenter);}

	@Override
	public void call(Object o) {
		presenter.showGroupError((Throwable) o);
	}
}
