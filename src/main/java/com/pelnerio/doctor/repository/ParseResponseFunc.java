/*
 * Turns a RestfulResponse into the value returned by RestfulResponseUtils.processorResult. It
 * keeps no state, so one shared instance serves every call.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ParseResponseFunc implements rx.functions.Func1 {

    private static final ParseResponseFunc INSTANCE = new ParseResponseFunc();

    private ParseResponseFunc() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        // The cast runs before processorResult, so an argument of the wrong type fails here.
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
