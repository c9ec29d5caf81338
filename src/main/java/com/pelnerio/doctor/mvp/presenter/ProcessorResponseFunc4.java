/*
 * Stateless Rx mapping function that casts each emitted value to RestfulResponse and returns
 * RestfulResponseUtils.processorResponse of it; a single shared instance serves every caller.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessorResponseFunc4 implements rx.functions.Func1 {
    private static final ProcessorResponseFunc4 INSTANCE = new ProcessorResponseFunc4();

    private ProcessorResponseFunc4() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
