/*
 * Maps each value, cast to Void and thus only null, to what deletePatientLocal on the captured
 * presenter returns for the PatientSimpleInfo fixed at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Func1;

final class VoidRelationFunc implements Func1 {

	private final PatientDetailPresenter3 presenter;
	private final PatientSimpleInfo info;

	private VoidRelationFunc(PatientDetailPresenter3 presenter, PatientSimpleInfo info) {
		this.presenter = presenter;
		this.info = info;
	}

	public static Func1 create(PatientDetailPresenter3 presenter, PatientSimpleInfo info) {
		return new VoidRelationFunc(presenter, info);
	}

	@Override
	public Object call(Object o) {
		return presenter.deletePatientLocal(info, (Void) o);
	}
}
