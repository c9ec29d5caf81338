/*
 * Passes each emitted value, cast to PatientSimpleInfo, to onPatientDetailLoaded on the presenter
 * captured at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Action1;

final class PatientInfoAction implements Action1 {

	private final PatientDetailPresenter3 presenter;

	private PatientInfoAction(PatientDetailPresenter3 presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(PatientDetailPresenter3 presenter) {
		return new PatientInfoAction(presenter);
	}

	@Override
	public void call(Object o) {
		presenter.onPatientDetailLoaded((PatientSimpleInfo) o);
	}
}
