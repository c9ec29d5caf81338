/*
 * Defers the page-number computation until subscription: each subscriber is handed to
 * GroupPatientPresenter.emitPageCount, which emits one PatientListParams built from the direction
 * and doctor id captured here.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import rx.Observable;
import rx.Subscriber;

final class CountLocalPagesAction implements Observable.OnSubscribe {
	private final RefreshDirection direction;
	private final long doctorId;

	private CountLocalPagesAction(RefreshDirection direction, long doctorId) {
		this.direction = direction;
		this.doctorId = doctorId;
	}

	public static Observable.OnSubscribe create(RefreshDirection direction, long doctorId) {return new CountLocalPagesAction(direction, doctorId);}

	@Override
	public void call(Object o) {
		GroupPatientPresenter.emitPageCount(direction, doctorId, (Subscriber) o);
	}
}
