/*
 * Creates an RxJava OnSubscribe that holds a RefreshDirection and a RefreshMessageParam. Each
 * subscription calls the static ImMessageProvider._lambda$getBeginAtFromDB$243 with both values
 * and the subscriber.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.RefreshDirection;

import rx.Observable;
import rx.Subscriber;

final class ImMessageProvider$$Lambda$27 implements Observable.OnSubscribe {
    private final RefreshDirection direction;
    /**
     * Held by reference, so the param seen at subscription time includes any changes made after
     * this object was created.
     */
    private final ImMessageProvider.RefreshMessageParam param;

    private ImMessageProvider$$Lambda$27(RefreshDirection refreshDirection, ImMessageProvider.RefreshMessageParam refreshMessageParam) {
        this.direction = refreshDirection;
        this.param = refreshMessageParam;
    }

    @Override
    public void call(Object obj) {
        ImMessageProvider._lambda$getBeginAtFromDB$243(this.direction, this.param, (Subscriber) obj);
    }

    private static Observable.OnSubscribe get$Lambda(RefreshDirection refreshDirection, ImMessageProvider.RefreshMessageParam refreshMessageParam) {
        return new ImMessageProvider$$Lambda$27(refreshDirection, refreshMessageParam);
    }

    /**
     * Each call returns a new instance, so separate refreshes never share a captured direction or
     * param.
     */
    public static Observable.OnSubscribe lambdaFactory$(RefreshDirection refreshDirection, ImMessageProvider.RefreshMessageParam refreshMessageParam) {
        return new ImMessageProvider$$Lambda$27(refreshDirection, refreshMessageParam);
    }
}
