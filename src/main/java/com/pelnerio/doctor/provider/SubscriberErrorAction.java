/*
 * Action1 that routes any error it receives to onError of the subscriber captured at creation. An
 * error callback elsewhere can therefore end that subscriber with the same Throwable.
 */
package com.pelnerio.doctor.provider;

import rx.Subscriber;
import rx.functions.Action1;

final class SubscriberErrorAction implements Action1 {
    private final Subscriber subscriber;

    private SubscriberErrorAction(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    private static Action1 newInstance(Subscriber subscriber) {
        return new SubscriberErrorAction(subscriber);
    }

    public static Action1 lambdaFactory$(Subscriber subscriber) {
        return new SubscriberErrorAction(subscriber);
    }

    @Override
    public void call(Object error) {
        // A non-Throwable argument throws ClassCastException instead of reaching onError.
        this.subscriber.onError((Throwable) error);
    }
}
