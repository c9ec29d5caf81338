/*
 * Shared stateless Func1 that casts its input to RestfulResponse and returns
 * RestfulResponseUtils.processorResponse for it. Its body is the same as ReviewResponseMapper's.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ResponseProcessor implements rx.functions.Func1 {
    private static final ResponseProcessor INSTANCE = new ResponseProcessor();

    private ResponseProcessor() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
