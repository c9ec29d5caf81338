/*
 * Stateless Func1 singleton for the flatMap that opens fetchPatientDetail's chain. It casts the
 * item to RestfulResponse and returns RestfulResponseUtils.processorResponse's Observable, whose
 * items SaveDetailAction then receives.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class DetailResponseFunc2 implements Func1 {
    private static final DetailResponseFunc2 INSTANCE = new DetailResponseFunc2();

    private DetailResponseFunc2() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
