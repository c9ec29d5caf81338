/*
 * Shared stateless function used in requestGuestLuid's flatMap. It casts the input to
 * RestfulResponse and returns what RestfulResponseUtils.processorResult produces, and flatMap then
 * subscribes to that.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessResponseFunc implements rx.functions.Func1 {

    private static final ProcessResponseFunc INSTANCE = new ProcessResponseFunc();

    private ProcessResponseFunc() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
