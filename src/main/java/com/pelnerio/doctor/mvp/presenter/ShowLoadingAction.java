/*
 * No-argument action that calls showLoadingDialog on the presenter captured at creation each time
 * it runs.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0 {

	private final PatientDetailPresenter3 presenter;

	private ShowLoadingAction(PatientDetailPresenter3 presenter) {
		this.presenter = presenter;
	}

	public static Action0 create(PatientDetailPresenter3 presenter) {
		return new ShowLoadingAction(presenter);
	}

	@Override
	public void call() {
		presenter.showLoadingDialog();
	}
}
