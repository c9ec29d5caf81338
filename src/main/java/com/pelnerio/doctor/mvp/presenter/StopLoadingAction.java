/*
 * Runs when the refreshPatients stream ends, by success or error, so stopLoading clears the view's
 * input either way.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class StopLoadingAction implements Action0 {
	private final GroupPatientPresenter presenter;

	private StopLoadingAction(GroupPatientPresenter presenter) {this.presenter = presenter;}

	public static Action0 create(GroupPatientPresenter presenter) {return new StopLoadingAction(presenter);}

	@Override
	public void call() {
		presenter.stopLoading();
	}
}
