/*
 * Action run by doOnSubscribe in PatientStatisticRepository.fetchStatistic: when the subscription
 * starts, it calls the wrapped callback's onCompleted, and does nothing when the callback is null.
 */
package com.pelnerio.doctor.repository;

import rx.functions.Action0;

final class CompleteCallbackAction implements Action0 {

    private final ResultCallback2 callback;

    private CompleteCallbackAction(ResultCallback2 callback) {
        this.callback = callback;
    }

    public static Action0 create(ResultCallback2 callback) {
        return new CompleteCallbackAction(callback);
    }

    @Override
    public void call() {
        PatientStatisticRepository.notifyFinished(callback);
    }
}
