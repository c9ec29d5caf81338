/*
 * Stateless Func1 singleton for fetchConsultationTotal's flatMap. It casts each item to
 * RestfulResponse and returns RestfulResponseUtils.processorResponse's result, which flatMap
 * subscribes to as the inner Observable.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ConsultationResponseFunc implements Func1 {
    private static final ConsultationResponseFunc INSTANCE = new ConsultationResponseFunc();

    private ConsultationResponseFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
