/*
 * Creates an RxJava OnSubscribe that captures one String and passes it, with each subscriber, to
 * the static ImMessageProvider._lambda$modifyServiceState$235.
 */
package com.pelnerio.doctor.provider;

import rx.Observable;
import rx.Subscriber;

final class ImMessageProvider$$Lambda$17 implements Observable.OnSubscribe {
    /**
     * The field is final and set once, so every subscription sees the same String, including null
     * if null was passed in.
     */
    private final String value;

    private ImMessageProvider$$Lambda$17(String value) {
        this.value = value;
    }

    @Override
    public void call(Object obj) {
        ImMessageProvider._lambda$modifyServiceState$235(this.value, (Subscriber) obj);
    }

    private static Observable.OnSubscribe get$Lambda(String value) {
        return new ImMessageProvider$$Lambda$17(value);
    }

    public static Observable.OnSubscribe lambdaFactory$(String value) {
        return new ImMessageProvider$$Lambda$17(value);
    }
}
