/*
 * Forwards each value to the captured presenter's onFocusSuccess; a cast to Void passes only null.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class VoidConsumerAction implements Action1 {

	private final PatientDetailPresenter3 presenter;

	private VoidConsumerAction(PatientDetailPresenter3 presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(PatientDetailPresenter3 presenter) {
		return new VoidConsumerAction(presenter);
	}

	@Override
	public void call(Object o) {
		presenter.onFocusSuccess((Void) o);
	}
}
