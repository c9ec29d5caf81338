/*
 * Stateless Rx mapping function that casts each emitted value to RestfulResponse and returns
 * RestfulResponseUtils.processorResponse of it, through one shared instance for all streams.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessorResponseFunc2 implements rx.functions.Func1 {
    private static final ProcessorResponseFunc2 INSTANCE = new ProcessorResponseFunc2();

    private ProcessorResponseFunc2() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
