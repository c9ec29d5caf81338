/*
 * Shared stateless action that passes each value, cast to ServiceCheckResult, to
 * PatientDetailPresenter3.throwIfNotDeletable; anything that throws propagates out of call.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import rx.functions.Action1;

final class ServiceCheckAction implements Action1 {

	private static final ServiceCheckAction INSTANCE = new ServiceCheckAction();

	private ServiceCheckAction() { }

	public static Action1 getInstance() {
		return INSTANCE;
	}

	@Override
	public void call(Object o) {
		PatientDetailPresenter3.throwIfNotDeletable((ServiceCheckResult) o);
	}
}
