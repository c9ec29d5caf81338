/*
 * Shared RxJava Func1 with no state that maps every emitted RestfulResponse through
 * RestfulResponseUtils.processorResult and passes on whatever that returns.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$21 implements Func1 {
    /**
     * Every lambdaFactory$ call reuses this one instance because nothing is captured.
     */
    private static final ImMessageProvider$$Lambda$21 instance = new ImMessageProvider$$Lambda$21();

    private ImMessageProvider$$Lambda$21() {
    }

    @Override
    public Object call(Object obj) {
        return RestfulResponseUtils.processorResult((RestfulResponse) obj);
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }
}
