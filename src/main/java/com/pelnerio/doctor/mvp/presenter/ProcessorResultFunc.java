/*
 * Stateless Rx mapping function that casts each emitted value to RestfulResponse and returns
 * RestfulResponseUtils.processorResult of it; one shared instance serves every stream.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessorResultFunc implements rx.functions.Func1 {
    private static final ProcessorResultFunc INSTANCE = new ProcessorResultFunc();

    private ProcessorResultFunc() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
