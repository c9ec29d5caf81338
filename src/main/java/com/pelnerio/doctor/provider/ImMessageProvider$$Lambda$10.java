/*
 * Builds an RxJava OnSubscribe that remembers a RefreshDirection and a long. On each subscription
 * it passes both, followed by the subscriber, to the static
 * ImMessageProvider._lambda$getRefreshChatParam$230.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.RefreshDirection;

import rx.Observable;
import rx.Subscriber;

final class ImMessageProvider$$Lambda$10 implements Observable.OnSubscribe {
    private final RefreshDirection direction;
    private final long value;

    private ImMessageProvider$$Lambda$10(RefreshDirection refreshDirection, long value) {
        this.direction = refreshDirection;
        this.value = value;
    }

    @Override
    public void call(Object obj) {
        ImMessageProvider._lambda$getRefreshChatParam$230(this.direction, this.value, (Subscriber) obj);
    }

    private static Observable.OnSubscribe get$Lambda(RefreshDirection refreshDirection, long value) {
        return new ImMessageProvider$$Lambda$10(refreshDirection, value);
    }

    /**
     * Each call returns a new object, so each source keeps its own direction and value and nothing
     * is cached between calls.
     */
    public static Observable.OnSubscribe lambdaFactory$(RefreshDirection refreshDirection, long value) {
        return new ImMessageProvider$$Lambda$10(refreshDirection, value);
    }
}
