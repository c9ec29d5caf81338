/*
 * OnSubscribe bound to one PatientStatisticRepository: each subscription reads that repository's
 * cached statistic from its preferences and emits it, or null when nothing is cached, then
 * completes.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class LoadStatisticCacheAction implements Observable.OnSubscribe {

    private final PatientStatisticRepository owner;

    private LoadStatisticCacheAction(PatientStatisticRepository owner) {
        this.owner = owner;
    }

    public static Observable.OnSubscribe create(PatientStatisticRepository owner) {
        return new LoadStatisticCacheAction(owner);
    }

    @Override
    public void call(Object subscriber) {
        owner.loadStatisticCache((Subscriber) subscriber);
    }
}
