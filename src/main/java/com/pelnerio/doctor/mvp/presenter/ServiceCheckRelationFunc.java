/*
 * Maps each value, cast to ServiceCheckResult, to what the captured presenter's
 * deletePatientRequest returns for the PatientSimpleInfo fixed at creation and that result; the
 * return is untyped, so its type is set by deletePatientRequest.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import rx.functions.Func1;

final class ServiceCheckRelationFunc implements Func1 {

	private final PatientDetailPresenter3 presenter;
	private final PatientSimpleInfo info;

	private ServiceCheckRelationFunc(PatientDetailPresenter3 presenter, PatientSimpleInfo info) {
		this.presenter = presenter;
		this.info = info;
	}

	public static Func1 create(PatientDetailPresenter3 presenter, PatientSimpleInfo info) {
		return new ServiceCheckRelationFunc(presenter, info);
	}

	@Override
	public Object call(Object o) {
		return presenter.deletePatientRequest(info, (ServiceCheckResult) o);
	}
}
