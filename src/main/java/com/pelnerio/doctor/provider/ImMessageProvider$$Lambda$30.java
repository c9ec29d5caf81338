/*
 * Adapts ImMessageProvider.uploadFile on a captured provider into an RxJava Func1, so each emitted
 * DBImMessageInfo is passed to uploadFile and its return value goes downstream.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$30 implements Func1 {
    private final ImMessageProvider provider;

    private ImMessageProvider$$Lambda$30(ImMessageProvider imMessageProvider) {
        this.provider = imMessageProvider;
    }

    @Override
    public Object call(Object obj) {
        // The item is cast to DBImMessageInfo first, so any other type fails before uploadFile
        // runs.
        return this.provider.uploadFile((DBImMessageInfo) obj);
    }

    private static Func1 get$Lambda(ImMessageProvider imMessageProvider) {
        return new ImMessageProvider$$Lambda$30(imMessageProvider);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider) {
        return new ImMessageProvider$$Lambda$30(imMessageProvider);
    }
}
