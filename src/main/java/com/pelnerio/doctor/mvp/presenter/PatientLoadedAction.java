/*
 * Each emitted value is cast to PatientDetailBundle and handed, with the patient id fixed at
 * creation, to onCacheLoaded on the captured presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class PatientLoadedAction implements Action1 {

	private final PatientDetailPresenter3 presenter;
	private final long patientId;

	private PatientLoadedAction(PatientDetailPresenter3 presenter, long patientId) {
		this.presenter = presenter;
		this.patientId = patientId;
	}

	public static Action1 create(PatientDetailPresenter3 presenter, long patientId) {
		return new PatientLoadedAction(presenter, patientId);
	}

	@Override
	public void call(Object o) {
		presenter.onCacheLoaded(patientId, (PatientDetailPresenter3.PatientDetailBundle) o);
	}
}
