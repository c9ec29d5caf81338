/*
 * Error handler bound to one repository and one callback. Each Throwable is cast and passed,
 * together with that callback, to the repository's reportError instance method.
 */
package com.pelnerio.doctor.repository;

final class LoadErrorConsumer implements rx.functions.Action1 {
    private final PatientStatisticRepository repository;
    private final ResultCallback2 callback;

    private LoadErrorConsumer(PatientStatisticRepository repository, ResultCallback2 callback) {
        this.repository = repository;
        this.callback = callback;
    }

    public static rx.functions.Action1 create(PatientStatisticRepository repository, ResultCallback2 callback) {
        return new LoadErrorConsumer(repository, callback);
    }

    @Override
    public void call(Object throwable) {
        repository.reportError(callback, (Throwable) throwable);
    }
}
