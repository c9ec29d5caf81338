/*
 * Shared stateless OnSubscribe that emits the row count of all stored patient push records,
 * through PatientRepository.emitPushInfoCount, each time it is subscribed.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class CountPushInfoAction implements Observable.OnSubscribe {

    private static final CountPushInfoAction instance = new CountPushInfoAction();

    private CountPushInfoAction() {}

    public static Observable.OnSubscribe getInstance() {
        return instance;
    }

    @Override
    public void call(Object subscriber) {
        PatientRepository.emitPushInfoCount((Subscriber) subscriber);
    }
}
