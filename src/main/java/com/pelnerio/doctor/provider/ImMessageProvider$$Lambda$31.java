/*
 * Wraps ImMessageProvider.saveImPatientMessageInfo on a captured provider as an RxJava Func1 that
 * maps each emitted DBImMessageInfo to that method's result.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$31 implements Func1 {
    /**
     * Set once in the constructor, so every item is handled by the same provider.
     */
    private final ImMessageProvider provider;

    private ImMessageProvider$$Lambda$31(ImMessageProvider imMessageProvider) {
        this.provider = imMessageProvider;
    }

    @Override
    public Object call(Object obj) {
        // Items must be DBImMessageInfo, otherwise the cast throws ClassCastException.
        return this.provider.saveImPatientMessageInfo((DBImMessageInfo) obj);
    }

    private static Func1 get$Lambda(ImMessageProvider imMessageProvider) {
        return new ImMessageProvider$$Lambda$31(imMessageProvider);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider) {
        return new ImMessageProvider$$Lambda$31(imMessageProvider);
    }
}
