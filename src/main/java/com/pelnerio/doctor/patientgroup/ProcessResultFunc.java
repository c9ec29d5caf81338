/*
 * Shared stateless Func1 that hands a RestfulResponse to RestfulResponseUtils.processorResult and
 * returns its result, so that step can sit inside an operator chain. Input of another type fails
 * the cast.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessResultFunc implements Func1 {
    private static final ProcessResultFunc INSTANCE;

    static {
        INSTANCE = new ProcessResultFunc();
    }

    private ProcessResultFunc() {
    }

    public static Func1 getInstance() {
        return ProcessResultFunc.INSTANCE;
    }

    @Override
    public Object call(final Object response) {
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
