/*
 * Typed, stateless flatMap function from a RestfulResponse to the Observable that
 * RestfulResponseUtils.processorResult builds for it; the single shared instance can serve any
 * number of chains.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessorResultMapper implements rx.functions.Func1<RestfulResponse, rx.Observable<?>> {
    private static final ProcessorResultMapper INSTANCE = new ProcessorResultMapper();

    private ProcessorResultMapper() {
    }

    public static rx.functions.Func1<RestfulResponse, rx.Observable<?>> instance() {
        return INSTANCE;
    }

    @Override
    public rx.Observable<?> call(RestfulResponse restfulResponse) {
        return RestfulResponseUtils.processorResult(restfulResponse);
    }
}
