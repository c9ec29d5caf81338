/*
 * Unwraps a RestfulResponse through RestfulResponseUtils.processorResult. It keeps no state, so
 * one static instance is reused for every call.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ChatResponseFunc implements rx.functions.Func1 {

    private static final ChatResponseFunc INSTANCE = new ChatResponseFunc();

    private ChatResponseFunc() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        // Input that is not a RestfulResponse throws ClassCastException before processorResult
        // runs.
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
