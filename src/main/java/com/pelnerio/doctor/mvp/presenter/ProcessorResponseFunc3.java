/*
 * Stateless Rx mapping function that casts each value to RestfulResponse and returns what
 * RestfulResponseUtils.processorResponse makes of it; one shared instance is reused everywhere.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessorResponseFunc3 implements rx.functions.Func1 {
    private static final ProcessorResponseFunc3 INSTANCE = new ProcessorResponseFunc3();

    private ProcessorResponseFunc3() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
