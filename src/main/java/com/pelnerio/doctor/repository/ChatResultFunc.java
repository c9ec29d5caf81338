/*
 * Maps each RestfulResponse to whatever RestfulResponseUtils.processorResult returns. It holds no
 * state, so it is exposed as a single static instance.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ChatResultFunc implements rx.functions.Func1 {

    private static final ChatResultFunc INSTANCE = new ChatResultFunc();

    private ChatResultFunc() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        // The cast fails for any other type, and null reaches processorResult unchanged.
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
