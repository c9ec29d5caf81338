/*
 * Stateless Func1 that maps each RestfulResponse through the static
 * PatientDetailPresenter.toResult. One shared instance is returned by getInstance, since nothing
 * per caller is kept.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class ResponseMapper3 implements Func1<RestfulResponse, Object> {
    private static final ResponseMapper3 INSTANCE = new ResponseMapper3();

    private ResponseMapper3() {
    }

    public static Func1<RestfulResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse patientDetailCacheRestfulResponse) {
        return PatientDetailPresenter.toResult(patientDetailCacheRestfulResponse);
    }
}
