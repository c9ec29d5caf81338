/*
 * One RxJava Func1 with no state that converts each emitted RestfulResponse with
 * RestfulResponseUtils.processorResult and emits the outcome.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$25 implements Func1 {
    /**
     * Every lambdaFactory$ call reuses this instance because it has no captured state that could
     * vary.
     */
    private static final ImMessageProvider$$Lambda$25 instance = new ImMessageProvider$$Lambda$25();

    private ImMessageProvider$$Lambda$25() {
    }

    @Override
    public Object call(Object obj) {
        return RestfulResponseUtils.processorResult((RestfulResponse) obj);
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }
}
