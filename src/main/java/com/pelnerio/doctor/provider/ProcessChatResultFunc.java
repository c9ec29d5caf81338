/*
 * Stateless Func1 that maps a RestfulResponse through RestfulResponseUtils.processorResult. One
 * shared instance is reused by every caller.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessChatResultFunc implements Func1 {
    private static final ProcessChatResultFunc instance = new ProcessChatResultFunc();

    private ProcessChatResultFunc() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object response) {
        // Any input that is not a RestfulResponse throws ClassCastException before processing.
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
