/*
 * Calls onDeleteSuccess on the captured presenter; the cast to Void succeeds only for null.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class VoidAction implements Action1 {

	private final PatientDetailPresenter3 presenter;

	private VoidAction(PatientDetailPresenter3 presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(PatientDetailPresenter3 presenter) {
		return new VoidAction(presenter);
	}

	@Override
	public void call(Object o) {
		presenter.onDeleteSuccess((Void) o);
	}
}
