/*
 * Unwraps each RestfulResponse by calling RestfulResponseUtils.processorResult, through a single
 * shared instance.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ResponseUnwrapFunc2 implements rx.functions.Func1 {

    private static final ResponseUnwrapFunc2 INSTANCE = new ResponseUnwrapFunc2();

    private ResponseUnwrapFunc2() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        // Any argument that is not a RestfulResponse throws ClassCastException, while null passes
        // on to processorResult.
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
