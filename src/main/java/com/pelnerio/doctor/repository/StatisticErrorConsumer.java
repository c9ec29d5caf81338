package com.pelnerio.doctor.repository;

/**
 * Sends errors to notifyError, whereas LoadErrorConsumer uses reportError; keep the two distinct
 * when rewiring chains.
 */
final class StatisticErrorConsumer implements rx.functions.Action1 {
    private final PatientStatisticRepository presenter;
    private final ResultCallback2 callback;

    private StatisticErrorConsumer(PatientStatisticRepository presenter, ResultCallback2 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static rx.functions.Action1 create(PatientStatisticRepository presenter, ResultCallback2 callback) {
        return new StatisticErrorConsumer(presenter, callback);
    }

    @Override
    public void call(Object t) {
        presenter.notifyError(callback, (Throwable) t);
    }
}
