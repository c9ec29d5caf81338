/*
 * Error callback passing each value, cast to Throwable, to onDeleteError on the presenter captured
 * at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class ThrowableAction implements Action1 {

	private final PatientDetailPresenter3 presenter;

	private ThrowableAction(PatientDetailPresenter3 presenter) {

		this.presenter = presenter;
	}

	public static Action1 create(PatientDetailPresenter3 presenter) {
		return new ThrowableAction(presenter);
	}

	@Override
	public void call(Object o) {
		presenter.onDeleteError((Throwable) o);
	}
}
