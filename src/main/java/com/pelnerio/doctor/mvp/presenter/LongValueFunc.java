/*
 * Each time it is called, this supplier asks the captured presenter for loadCachedData of the
 * patient id fixed at creation and returns that result untyped.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class LongValueFunc implements Func0 {

	private final PatientDetailPresenter3 presenter;
	private final long patientId;

	private LongValueFunc(PatientDetailPresenter3 presenter, long patientId) {
		this.presenter = presenter;
		this.patientId = patientId;
	}

	public static Func0 create(PatientDetailPresenter3 presenter, long patientId) {
		return new LongValueFunc(presenter, patientId);
	}

	@Override
	public Object call() {
		return presenter.loadCachedData(patientId);
	}
}
