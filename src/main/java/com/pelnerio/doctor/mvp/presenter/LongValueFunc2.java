/*
 * Each call returns, untyped, what the captured presenter's loadBundleObservable gives for the
 * patient id fixed at creation, so every call asks the presenter anew.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class LongValueFunc2 implements Func0 {

	private final PatientDetailPresenter3 presenter;
	private final long patientId;

	private LongValueFunc2(PatientDetailPresenter3 presenter, long patientId) {
		this.presenter = presenter;
		this.patientId = patientId;
	}

	public static Func0 create(PatientDetailPresenter3 presenter, long patientId) {
		return new LongValueFunc2(presenter, patientId);
	}

	@Override
	public Object call() {
		return presenter.loadBundleObservable(patientId);
	}
}
