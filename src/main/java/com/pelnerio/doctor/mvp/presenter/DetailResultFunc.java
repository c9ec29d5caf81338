/*
 * Last step of fetchPatientDetail, run after SaveDetailAction has cached the row. It unwraps the
 * RestfulResponse and emits only its result, typed downstream as PatientDetailInfoResult.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class DetailResultFunc implements Func1 {
    private static final DetailResultFunc INSTANCE = new DetailResultFunc();

    private DetailResultFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ((RestfulResponse) response).getResult();
    }
}
