/*
 * Shared stateless Func1 that unwraps each RestfulResponse with
 * RestfulResponseUtils.processorResponse, unlike ProcessResultFunc2 and ResultProcessorFunc, which
 * both call processorResult.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessResponseFunc implements Func1<RestfulResponse, Object> {

    private static final ProcessResponseFunc INSTANCE = new ProcessResponseFunc();

    private ProcessResponseFunc() {
    }

    public static Func1<RestfulResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse response) {
        return RestfulResponseUtils.processorResponse(response);
    }
}
