/*
 * Shared stateless OnSubscribe that emits the newest receive time among stored push records, or
 * null when there are none, through PatientRepository.emitLatestReceiveTime.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class LatestReceiveTimeAction implements Observable.OnSubscribe {

    private static final LatestReceiveTimeAction instance = new LatestReceiveTimeAction();

    private LatestReceiveTimeAction() {}

    public static Observable.OnSubscribe getInstance() {
        return instance;
    }

    @Override
    public void call(Object subscriber) {
        PatientRepository.emitLatestReceiveTime((Subscriber) subscriber);
    }
}
