/*
 * A stateless Func1 used by loadAccountInfo's flatMap. Each value is cast to RestfulResponse and
 * passed to RestfulResponseUtils.processorResult, and the Observable that call returns feeds
 * AccountInfoAction.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessResultFunc8 implements rx.functions.Func1 {
    private static final ProcessResultFunc8 INSTANCE = new ProcessResultFunc8();

    private ProcessResultFunc8() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
