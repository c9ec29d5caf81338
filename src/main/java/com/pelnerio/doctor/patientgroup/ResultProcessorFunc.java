package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

/**
 * Shared stateless Func1 that passes each RestfulResponse to RestfulResponseUtils.processorResult
 * and returns its value as Object; its call is identical to ProcessResultFunc2's.
 */
final class ResultProcessorFunc implements Func1<RestfulResponse, Object> {

    private static final ResultProcessorFunc INSTANCE = new ResultProcessorFunc();

    private ResultProcessorFunc() {
    }

    public static Func1<RestfulResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse response) {
        return RestfulResponseUtils.processorResult(response);
    }
}
