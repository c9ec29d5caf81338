/*
 * Stateless flatMap function that casts each item to RestfulResponse and returns the Observable
 * built by RestfulResponseUtils.processorResponse, so one shared instance serves every code-check
 * chain.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class CheckCodeMapper implements rx.functions.Func1 {
    private static final CheckCodeMapper INSTANCE = new CheckCodeMapper();

    private CheckCodeMapper() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object restfulResponse) {
        return RestfulResponseUtils.processorResponse((RestfulResponse)restfulResponse);
    }
}
