/*
 * Wraps the static ImMessageProvider._lambda$getMessageListFromDB$237 in a zero-argument RxJava
 * Func0 that is bound to one long. The work runs only when call() is invoked, not at creation.
 */
package com.pelnerio.doctor.provider;

import rx.functions.Func0;

final class ImMessageProvider$$Lambda$19 implements Func0 {
    private final long value;

    private ImMessageProvider$$Lambda$19(long value) {
        this.value = value;
    }

    @Override
    public Object call() {
        return ImMessageProvider._lambda$getMessageListFromDB$237(this.value);
    }

    private static Func0 get$Lambda(long value) {
        return new ImMessageProvider$$Lambda$19(value);
    }

    public static Func0 lambdaFactory$(long value) {
        return new ImMessageProvider$$Lambda$19(value);
    }
}
