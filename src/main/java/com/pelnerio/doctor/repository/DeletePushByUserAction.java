/*
 * OnSubscribe bound to one user id: on subscription it deletes that user's push records through
 * PatientRepository.emitDeletePushByUser, which posts ResetEvent before completing.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class DeletePushByUserAction implements Observable.OnSubscribe {

    private final long userId;

    private DeletePushByUserAction(long userId) {
        this.userId = userId;
    }

    public static Observable.OnSubscribe create(long userId) {
        return new DeletePushByUserAction(userId);
    }

    @Override
    public void call(Object subscriber) {
        PatientRepository.emitDeletePushByUser(userId, (Subscriber) subscriber);
    }
}
