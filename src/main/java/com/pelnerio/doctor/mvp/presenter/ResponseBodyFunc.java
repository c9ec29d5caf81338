/*
 * Mapping step that returns the presenter's static extractHospitalPage applied to the response. It
 * uses no presenter instance, so one shared object serves every caller.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import rx.functions.Func1;

final class ResponseBodyFunc implements Func1<RestfulResponse, Object> {
    private static final ResponseBodyFunc INSTANCE = new ResponseBodyFunc();

    private ResponseBodyFunc() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse hospitalizationsResult) {
        return PatientDetailPresenter2.extractHospitalPage(hospitalizationsResult);

    }
}
