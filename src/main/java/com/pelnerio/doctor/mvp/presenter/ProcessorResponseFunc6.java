/*
 * Stateless Rx mapping function that casts each value to RestfulResponse and returns what
 * RestfulResponseUtils.processorResponse yields; one shared instance is handed to every caller.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessorResponseFunc6 implements rx.functions.Func1 {
    private static final ProcessorResponseFunc6 INSTANCE = new ProcessorResponseFunc6();

    private ProcessorResponseFunc6() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
