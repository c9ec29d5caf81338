/*
 * Error callback that casts each value to Throwable and forwards it to the captured presenter's
 * onPatientDetailError.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class ThrowableErrorAction implements Action1 {

	private final PatientDetailPresenter3 presenter;

	private ThrowableErrorAction(PatientDetailPresenter3 presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(PatientDetailPresenter3 presenter) {
		return new ThrowableErrorAction(presenter);
	}

	@Override
	public void call(Object o) {
		presenter.onPatientDetailError((Throwable) o);
	}
}
