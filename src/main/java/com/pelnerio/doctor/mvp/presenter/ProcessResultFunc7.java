/*
 * Stateless singleton that passes each raw RestfulResponse to RestfulResponseUtils.processorResult
 * and returns its result; ProcessResponseFunc10, by contrast, calls processorResponse.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessResultFunc7 implements rx.functions.Func1 {

    private static final ProcessResultFunc7 INSTANCE = new ProcessResultFunc7();

    private ProcessResultFunc7() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
