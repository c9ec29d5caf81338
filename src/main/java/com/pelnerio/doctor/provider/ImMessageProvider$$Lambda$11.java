/*
 * Wraps the instance method _lambda$checkServiceState$231 as an RxJava Func1, binding the target
 * ImMessageProvider and a long when the object is created.
 */
package com.pelnerio.doctor.provider;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$11 implements Func1 {
    private final ImMessageProvider provider;
    private final long value;

    private ImMessageProvider$$Lambda$11(ImMessageProvider imMessageProvider, long value) {
        this.provider = imMessageProvider;
        this.value = value;
    }

    @Override
    public Object call(Object obj) {
        // The emitted item is cast to Long, so the upstream must emit Long values; the captured
        // long goes first, and the method's result is returned to the Rx chain unchanged.
        return this.provider._lambda$checkServiceState$231(this.value, (Long) obj);
    }

    private static Func1 get$Lambda(ImMessageProvider imMessageProvider, long value) {
        return new ImMessageProvider$$Lambda$11(imMessageProvider, value);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider, long value) {
        return new ImMessageProvider$$Lambda$11(imMessageProvider, value);
    }
}
