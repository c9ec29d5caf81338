/*
 * Stateless Rx mapping function that casts each emitted value to RestfulResponse and returns
 * RestfulResponseUtils.processorResponse of it, reusing one shared instance across streams.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessorResponseFunc5 implements rx.functions.Func1 {
    private static final ProcessorResponseFunc5 INSTANCE = new ProcessorResponseFunc5();

    private ProcessorResponseFunc5() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
