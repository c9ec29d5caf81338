/*
 * For each value, casts it to RestfulResponse and calls the captured presenter's
 * saveRemarksFromResponse with the patient id fixed at creation; a value of another type throws
 * ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class PatientDetailErrorAction implements Action1 {

	private final PatientDetailPresenter3 presenter;
	private final long patientId;

	private PatientDetailErrorAction(PatientDetailPresenter3 presenter, long patientId) {
		this.presenter = presenter;
		this.patientId = patientId;
	}

	public static Action1 create(PatientDetailPresenter3 presenter, long patientId) {
		return new PatientDetailErrorAction(presenter, patientId);
	}

	@Override
	public void call(Object o) {
		presenter.saveRemarksFromResponse(patientId, (RestfulResponse) o);
	}
}
