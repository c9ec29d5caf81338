/*
 * Success callback of reloadPatients. It receives the flag emitted by saveGroups and lets
 * onSaveComplete hide the refresh indicator and clear the subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class SaveCompleteAction implements Action1 {
	private final GroupPatientPresenter presenter;

	private SaveCompleteAction(GroupPatientPresenter presenter) {this.presenter = presenter;}

	public static Action1 create(GroupPatientPresenter presenter) {return new SaveCompleteAction(presenter);}

	@Override
	public void call(Object o) {
		presenter.onSaveComplete((Boolean) o);
	}
}
