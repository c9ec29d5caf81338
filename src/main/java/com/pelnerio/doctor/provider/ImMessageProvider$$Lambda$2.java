/*
 * Adapts the instance method _lambda$refreshImChatList$225 of a captured ImMessageProvider into an
 * RxJava Func1, so each emitted ImMessageProvider.RefreshParam is mapped through that provider.
 */
package com.pelnerio.doctor.provider;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$2 implements Func1 {
    private final ImMessageProvider provider;

    private ImMessageProvider$$Lambda$2(ImMessageProvider imMessageProvider) {
        this.provider = imMessageProvider;
    }

    @Override
    public Object call(Object obj) {
        // Items must be RefreshParam objects; whatever the provider method returns is passed
        // downstream as it is.
        return this.provider._lambda$refreshImChatList$225((ImMessageProvider.RefreshParam) obj);
    }

    private static Func1 get$Lambda(ImMessageProvider imMessageProvider) {
        return new ImMessageProvider$$Lambda$2(imMessageProvider);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider) {
        return new ImMessageProvider$$Lambda$2(imMessageProvider);
    }
}
