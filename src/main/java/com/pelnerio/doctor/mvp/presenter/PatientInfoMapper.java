/*
 * Stateless Func1 that maps each RestfulResponse through the static
 * PatientDetailPresenter.toPatientInfo. Having no per-caller state, it is shared as one instance
 * from getInstance.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class PatientInfoMapper implements Func1<RestfulResponse, Object> {
    private static final PatientInfoMapper INSTANCE = new PatientInfoMapper();

    private PatientInfoMapper() {
    }

    public static Func1<RestfulResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse patientInfoRestfulResponse) {
        return PatientDetailPresenter.toPatientInfo(patientInfoRestfulResponse);
    }
}
