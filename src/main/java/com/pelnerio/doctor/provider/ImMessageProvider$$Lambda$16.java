/*
 * Creates an RxJava OnSubscribe that holds one long. On each subscription it hands that long and
 * the subscriber to the static ImMessageProvider._lambda$getServiceStateFromDB$234.
 */
package com.pelnerio.doctor.provider;

import rx.Observable;
import rx.Subscriber;

final class ImMessageProvider$$Lambda$16 implements Observable.OnSubscribe {
    private final long value;

    private ImMessageProvider$$Lambda$16(long value) {
        this.value = value;
    }

    @Override
    public void call(Object obj) {
        ImMessageProvider._lambda$getServiceStateFromDB$234(this.value, (Subscriber) obj);
    }

    private static Observable.OnSubscribe get$Lambda(long value) {
        return new ImMessageProvider$$Lambda$16(value);
    }

    /**
     * A new instance per call keeps each captured long separate.
     */
    public static Observable.OnSubscribe lambdaFactory$(long value) {
        return new ImMessageProvider$$Lambda$16(value);
    }
}
