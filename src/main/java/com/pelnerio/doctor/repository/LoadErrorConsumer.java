package com.pelnerio.doctor.repository;

/**
 * Routes an error to the repository's reportError, together with the callback captured at
 * creation.
 */
final class LoadErrorConsumer implements rx.functions.Action1 {
    private final PatientStatisticRepository presenter;
    private final ResultCallback2 callback;

    private LoadErrorConsumer(PatientStatisticRepository presenter, ResultCallback2 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static rx.functions.Action1 create(PatientStatisticRepository presenter, ResultCallback2 callback) {
        return new LoadErrorConsumer(presenter, callback);
    }

    @Override
    public void call(Object t) {
        // Only Throwable values may arrive here; anything else fails the cast.
        presenter.reportError(callback, (Throwable) t);
    }
}
