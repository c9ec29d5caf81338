/*
 * Stateless Func1 that passes each RestfulResponse to RestfulResponseUtils.processorResponse and
 * returns its result. Since it stores nothing, getInstance always returns the same single
 * instance.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ResponseProcessor22 implements Func1<RestfulResponse, Object> {
    private static final ResponseProcessor22 INSTANCE = new ResponseProcessor22();

    private ResponseProcessor22() {
    }

    public static Func1<RestfulResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse voidRestfulResponse) {
        return RestfulResponseUtils.processorResponse(voidRestfulResponse);
    }
}
