/*
 * Shared stateless Func1 that passes a RestfulResponse to RestfulResponseUtils.processorResponse
 * and returns that result. The function holds no state, so one instance is built in the static
 * initializer and reused.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ResponseProcessor implements Func1 {
    private static final ResponseProcessor INSTANCE;

    static {
        INSTANCE = new ResponseProcessor();
    }

    private ResponseProcessor() {
    }

    public static Func1 getInstance() {
        return com.pelnerio.doctor.patientgroup.ResponseProcessor.INSTANCE;
    }

    @Override
    public Object call(final Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
