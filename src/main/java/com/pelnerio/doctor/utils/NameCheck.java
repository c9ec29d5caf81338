/*
 * Wraps a name for InputValidator.checkName as an RxJava OnSubscribe, so every subscription
 * re-runs the check and emits either the name or a validation error.
 */
package com.pelnerio.doctor.utils;

import rx.Observable;
import rx.Subscriber;

final class NameCheck implements Observable.OnSubscribe<String> {
    private final String name;

    private NameCheck(String name) {
        this.name = name;
    }

    public static Observable.OnSubscribe<String> of(String name) {
        return new NameCheck(name);
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        InputValidator.checkName(name, subscriber);
    }
}
