/*
 * Stateless Rx mapping function that casts each value to RestfulResponse and returns what
 * RestfulResponseUtils.processorResult yields, through a single shared instance for all callers.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessorResultFunc2 implements rx.functions.Func1 {
    private static final ProcessorResultFunc2 INSTANCE = new ProcessorResultFunc2();

    private ProcessorResultFunc2() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
