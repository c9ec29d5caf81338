/*
 * Error callback of refreshPatients, passing a failure from the page-count, fetch or save steps to
 * showPatientListError for display.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class SaveErrorAction implements Action1 {
	private final GroupPatientPresenter presenter;

	private SaveErrorAction(GroupPatientPresenter presenter) {this.presenter = presenter;}

	public static Action1 create(GroupPatientPresenter presenter) {return new SaveErrorAction(presenter);}

	@Override
	public void call(Object o) {
		presenter.showPatientListError((Throwable) o);
	}
}
