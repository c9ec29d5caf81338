/*
 * Stateless shared Func1 that passes each RestfulResponse to
 * RestfulResponseUtils.processorResponse and returns its result. closeConsult uses it in flatMap
 * after the summary request.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ResponseProcessor implements rx.functions.Func1 {

    private static final ResponseProcessor INSTANCE = new ResponseProcessor();

    private ResponseProcessor() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
