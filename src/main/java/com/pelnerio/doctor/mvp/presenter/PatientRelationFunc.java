/*
 * Maps each value, cast to Long, to what the captured presenter's checkServiceRequest returns for
 * the PatientSimpleInfo fixed at creation; a null value reaches it as a null Long.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Func1;

final class PatientRelationFunc implements Func1 {

	private final PatientDetailPresenter3 presenter;
	private final PatientSimpleInfo info;

	private PatientRelationFunc(PatientDetailPresenter3 presenter, PatientSimpleInfo info) {
		this.presenter = presenter;
		this.info = info;
	}

	public static Func1 create(PatientDetailPresenter3 presenter, PatientSimpleInfo info) {
		return new PatientRelationFunc(presenter, info);
	}

	@Override
	public Object call(Object o) {
		return presenter.checkServiceRequest(info, (Long) o);
	}
}
