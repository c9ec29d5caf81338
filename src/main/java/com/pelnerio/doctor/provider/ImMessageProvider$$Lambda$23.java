/*
 * Binds an ImMessageProvider and a RefreshDirection into an RxJava Func1. The Func1 sends each
 * emitted RefreshMessageParam, preceded by the direction, to _lambda$refreshMessageData$240 on
 * that provider.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.RefreshDirection;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$23 implements Func1 {
    private final RefreshDirection direction;
    private final ImMessageProvider provider;

    /**
     * The constructor takes the provider first but the fields are declared direction first; only
     * the values matter, and call() always passes the direction before the item.
     */
    private ImMessageProvider$$Lambda$23(ImMessageProvider imMessageProvider, RefreshDirection refreshDirection) {
        this.provider = imMessageProvider;
        this.direction = refreshDirection;
    }

    @Override
    public Object call(Object obj) {
        return this.provider._lambda$refreshMessageData$240(this.direction, (ImMessageProvider.RefreshMessageParam) obj);
    }

    private static Func1 get$Lambda(ImMessageProvider imMessageProvider, RefreshDirection refreshDirection) {
        return new ImMessageProvider$$Lambda$23(imMessageProvider, refreshDirection);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider, RefreshDirection refreshDirection) {
        return new ImMessageProvider$$Lambda$23(imMessageProvider, refreshDirection);
    }
}
