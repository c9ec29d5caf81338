/*
 * Stateless Func1 that maps each RestfulResponse through the static
 * PatientDetailPresenter.toPatientDetail. getInstance hands out one shared instance, since there
 * is nothing per caller to hold.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class PatientDetailMapper implements Func1<RestfulResponse, Object> {
    private static final PatientDetailMapper INSTANCE = new PatientDetailMapper();

    private PatientDetailMapper() {
    }

    public static Func1<RestfulResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse patientDetailCacheRestfulResponse) {
        return PatientDetailPresenter.toPatientDetail(patientDetailCacheRestfulResponse);
    }
}
