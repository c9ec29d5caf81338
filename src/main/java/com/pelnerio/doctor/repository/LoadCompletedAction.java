/*
 * Action0 that passes the captured callback to PatientStatisticRepository.notifyCompleted each
 * time it is invoked. It holds no other state.
 */
package com.pelnerio.doctor.repository;

final class LoadCompletedAction implements rx.functions.Action0 {
    private final ResultCallback2 callback;

    private LoadCompletedAction(ResultCallback2 callback) {
        this.callback = callback;
    }

    public static rx.functions.Action0 create(ResultCallback2 callback) {
        return new LoadCompletedAction(callback);
    }

    @Override
    public void call() {
        PatientStatisticRepository.notifyCompleted(callback);
    }
}
