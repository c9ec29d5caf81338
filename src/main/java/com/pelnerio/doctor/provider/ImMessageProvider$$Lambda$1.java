/*
 * Supplies one shared RxJava OnSubscribe with no captured state that hands every subscriber
 * straight to the static ImMessageProvider._lambda$getUnReadMessageCountObservable$224.
 */
package com.pelnerio.doctor.provider;

import rx.Observable;
import rx.Subscriber;

final class ImMessageProvider$$Lambda$1 implements Observable.OnSubscribe {
    /**
     * A single instance is enough because nothing varies between uses.
     */
    private static final ImMessageProvider$$Lambda$1 instance = new ImMessageProvider$$Lambda$1();

    private ImMessageProvider$$Lambda$1() {
    }

    @Override
    public void call(Object obj) {
        ImMessageProvider._lambda$getUnReadMessageCountObservable$224((Subscriber) obj);
    }

    public static Observable.OnSubscribe lambdaFactory$() {
        return instance;
    }
}
