/*
 * Shared stateless Func1 used in the first flatMap of VipPatientPresenter.loadOrders. It casts the
 * order-list response to RestfulResponse and returns the Observable that
 * RestfulResponseUtils.processorResult builds from it.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessorResultFunc3 implements Func1 {
    private static final ProcessorResultFunc3 INSTANCE = new ProcessorResultFunc3();

    private ProcessorResultFunc3() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object restfulResponse) {
        return RestfulResponseUtils.processorResult((RestfulResponse) restfulResponse);
    }
}
