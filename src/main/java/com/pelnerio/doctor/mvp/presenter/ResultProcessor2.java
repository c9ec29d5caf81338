/*
 * Stateless Func1 that maps each RestfulResponse through RestfulResponseUtils.processorResult
 * rather than processorResponse. getInstance returns one shared instance, since it keeps no state.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ResultProcessor2 implements Func1<RestfulResponse, Object> {
    private static final ResultProcessor2 INSTANCE = new ResultProcessor2();

    private ResultProcessor2() {
    }

    public static Func1<RestfulResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse voidRestfulResponse) {
        return RestfulResponseUtils.processorResult(voidRestfulResponse);
    }
}
