/*
 * Turns the instance method _lambda$refreshMessageData$241 of a captured ImMessageProvider into an
 * RxJava Func1 that maps each emitted RefreshMessageParam through that method.
 */
package com.pelnerio.doctor.provider;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$24 implements Func1 {
    private final ImMessageProvider provider;

    private ImMessageProvider$$Lambda$24(ImMessageProvider imMessageProvider) {
        this.provider = imMessageProvider;
    }

    @Override
    public Object call(Object obj) {
        // The cast requires RefreshMessageParam items, and the provider method's return value
        // becomes the downstream item.
        return this.provider._lambda$refreshMessageData$241((ImMessageProvider.RefreshMessageParam) obj);
    }

    private static Func1 get$Lambda(ImMessageProvider imMessageProvider) {
        return new ImMessageProvider$$Lambda$24(imMessageProvider);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider) {
        return new ImMessageProvider$$Lambda$24(imMessageProvider);
    }
}
