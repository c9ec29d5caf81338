/*
 * Error handler bound to one PatientStatisticRepository and one callback. Each Throwable is cast
 * and passed, with that callback, to the repository's notifyError instance method.
 * LoadErrorConsumer calls reportError instead.
 */
package com.pelnerio.doctor.repository;

final class StatisticErrorConsumer implements rx.functions.Action1 {
    private final PatientStatisticRepository repository;
    private final ResultCallback2 callback;

    private StatisticErrorConsumer(PatientStatisticRepository repository, ResultCallback2 callback) {
        this.repository = repository;
        this.callback = callback;
    }

    public static rx.functions.Action1 create(PatientStatisticRepository repository, ResultCallback2 callback) {
        return new StatisticErrorConsumer(repository, callback);
    }

    @Override
    public void call(Object throwable) {
        repository.notifyError(callback, (Throwable) throwable);
    }
}
