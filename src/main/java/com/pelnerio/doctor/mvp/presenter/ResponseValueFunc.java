/*
 * Mapping step that returns the presenter's static extractConsultationResult applied to the
 * response. It holds no state, so getInstance hands out one shared object.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import rx.functions.Func1;

final class ResponseValueFunc implements Func1<RestfulResponse, Object> {
    private static final ResponseValueFunc INSTANCE = new ResponseValueFunc();

    private ResponseValueFunc() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse consulationResult) {
        return PatientDetailPresenter2.extractConsultationResult(consulationResult);
    }
}
