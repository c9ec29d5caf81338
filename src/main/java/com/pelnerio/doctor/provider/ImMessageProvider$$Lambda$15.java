/*
 * Shared RxJava Action1 for error callbacks: it prints the received Throwable's stack trace and
 * does nothing else with the error. An argument that is not a Throwable fails the cast.
 */
package com.pelnerio.doctor.provider;

import rx.functions.Action1;

final class ImMessageProvider$$Lambda$15 implements Action1 {
    private static final ImMessageProvider$$Lambda$15 instance = new ImMessageProvider$$Lambda$15();

    private ImMessageProvider$$Lambda$15() {
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }
}
