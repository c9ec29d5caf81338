/*
 * Stateless RxJava Func1 that hands each RestfulResponse to RestfulResponseUtils.processorResult.
 * One shared instance serves every load.
 */
package com.pelnerio.doctor.operate;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessResultFunc implements rx.functions.Func1 {
    private static final ProcessResultFunc INSTANCE = new ProcessResultFunc();

    private ProcessResultFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object t) {
        // Used in flatMap, so the returned object must be an Observable. The input must be a
        // RestfulResponse, or the cast throws.
        return RestfulResponseUtils.processorResult((RestfulResponse)t);
    }
}
