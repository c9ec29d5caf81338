/*
 * Shared stateless Func1 that VipPatientPresenter.buildVipPatientObservable applies to the
 * VIP-list response. It casts the response to RestfulResponse and returns the Observable that
 * RestfulResponseUtils.processorResult produces.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessorResultFuncVip implements Func1 {
    private static final ProcessorResultFuncVip INSTANCE = new ProcessorResultFuncVip();

    private ProcessorResultFuncVip() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object restfulResponse) {
        return RestfulResponseUtils.processorResult((RestfulResponse) restfulResponse);
    }
}
