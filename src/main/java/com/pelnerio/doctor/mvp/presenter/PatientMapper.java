/*
 * Stateless Func1 that maps each RestfulResponse through the static
 * PatientDetailPresenter.toPatient. One shared instance comes from getInstance, as nothing per
 * caller is stored.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class PatientMapper implements Func1<RestfulResponse, Object> {
    private static final PatientMapper INSTANCE = new PatientMapper();

    private PatientMapper() {
    }

    public static Func1<RestfulResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse patientInfoRestfulResponse) {
        return PatientDetailPresenter.toPatient(patientInfoRestfulResponse);
    }
}
