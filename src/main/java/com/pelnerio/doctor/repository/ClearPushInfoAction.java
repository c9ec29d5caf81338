/*
 * Shared stateless OnSubscribe that, when subscribed, deletes every stored patient push record
 * through PatientRepository.emitClearPushInfo, then emits a single null and completes.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class ClearPushInfoAction implements Observable.OnSubscribe {

    private static final ClearPushInfoAction instance = new ClearPushInfoAction();

    private ClearPushInfoAction() {}

    public static Observable.OnSubscribe getInstance() {
        return instance;
    }

    @Override
    public void call(Object subscriber) {
        PatientRepository.emitClearPushInfo((Subscriber) subscriber);
    }
}
