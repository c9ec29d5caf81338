/*
 * Provides one shared RxJava Func1 with no state that maps each emitted RestfulResponse through
 * RestfulResponseUtils.processorResult and returns that result downstream.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$12 implements Func1 {
    /**
     * One instance is reused because nothing is captured.
     */
    private static final ImMessageProvider$$Lambda$12 instance = new ImMessageProvider$$Lambda$12();

    private ImMessageProvider$$Lambda$12() {
    }

    @Override
    public Object call(Object obj) {
        return RestfulResponseUtils.processorResult((RestfulResponse) obj);
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }
}
