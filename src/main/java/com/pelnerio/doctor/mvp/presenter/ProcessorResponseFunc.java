/*
 * Stateless Rx mapping function that casts each emitted value to RestfulResponse and returns
 * RestfulResponseUtils.processorResponse of it; one shared instance serves every stream.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessorResponseFunc implements rx.functions.Func1 {
    private static final ProcessorResponseFunc INSTANCE = new ProcessorResponseFunc();

    private ProcessorResponseFunc() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
