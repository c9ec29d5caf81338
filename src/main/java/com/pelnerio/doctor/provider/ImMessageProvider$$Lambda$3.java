/*
 * RxJava Func1 with no state, shared through lambdaFactory$, that runs each emitted
 * RestfulResponse through RestfulResponseUtils.processorResult and returns the outcome.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$3 implements Func1 {
    private static final ImMessageProvider$$Lambda$3 instance = new ImMessageProvider$$Lambda$3();

    private ImMessageProvider$$Lambda$3() {
    }

    @Override
    public Object call(Object obj) {
        // Items must be RestfulResponse instances or the cast throws ClassCastException.
        return RestfulResponseUtils.processorResult((RestfulResponse) obj);
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }
}
