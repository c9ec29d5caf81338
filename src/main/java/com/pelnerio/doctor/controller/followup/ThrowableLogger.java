/*
 * Shared stateless RxJava error callback: casts the received value to Throwable and prints its
 * stack trace to standard error.
 */
package com.pelnerio.doctor.controller.followup;

import rx.functions.Action1;

final class ThrowableLogger implements Action1 {

    private static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger(){
    }

    public static Action1 getInstance(){
        return INSTANCE;
    }


    @Override
    public void call(Object o) {
        // A value that is not a Throwable throws ClassCastException here, and null fails at
        // printStackTrace.
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
