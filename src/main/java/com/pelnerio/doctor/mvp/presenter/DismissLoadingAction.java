/*
 * Callback run when the group reload stream ends, by success or error, so the presenter clears the
 * view's loading input either way.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class DismissLoadingAction implements Action0 {
	private final GroupPatientPresenter presenter;

	private DismissLoadingAction(GroupPatientPresenter presenter) {this.presenter = presenter;}

	public static Action0 create(GroupPatientPresenter presenter) {return new DismissLoadingAction(presenter);}

	@Override
	public void call() {
		presenter.dismissLoading();
	}
}
