/*
 * Error callback that casts each value to Throwable and passes it to the captured presenter's
 * onFocusError, together with the flag fixed at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class BooleanThrowableAction implements Action1 {

	private final PatientDetailPresenter3 presenter;
	private final boolean flag;

	private BooleanThrowableAction(PatientDetailPresenter3 presenter, boolean flag) {
		this.presenter = presenter;
		this.flag = flag;
	}

	public static Action1 create(PatientDetailPresenter3 presenter, boolean flag) {
		return new BooleanThrowableAction(presenter, flag);
	}

	@Override
	public void call(Object o) {
		presenter.onFocusError(flag, (Throwable) o);
	}
}
