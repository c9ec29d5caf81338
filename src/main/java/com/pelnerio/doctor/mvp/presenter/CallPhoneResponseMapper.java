/*
 * Shared, stateless flatMap step of the non-open phone call chain: it casts each emission to
 * RestfulResponse and returns what RestfulResponseUtils.processorResponse gives back, which
 * flatMap needs to be an Observable.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class CallPhoneResponseMapper implements Func1 {
    private static final CallPhoneResponseMapper INSTANCE = new CallPhoneResponseMapper();

    private CallPhoneResponseMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
