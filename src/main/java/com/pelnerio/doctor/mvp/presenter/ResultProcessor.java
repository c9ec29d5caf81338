/*
 * Stateless shared Func1 that passes each RestfulResponse to RestfulResponseUtils.processorResult
 * and returns its result. submitOrderApply uses it in flatMap right after the order-apply request.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ResultProcessor implements rx.functions.Func1 {

    private static final ResultProcessor INSTANCE = new ResultProcessor();

    private ResultProcessor() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResult((RestfulResponse) o);
    }
}
