/*
 * OnSubscribe that, on every subscription, passes its stored DbTask and the subscriber to
 * DatabaseOps.emitResult, which runs the task in a transaction and reports the outcome.
 */
package com.pelnerio.doctor.database;

final class EmitResultAction implements rx.Observable.OnSubscribe {

    private final DatabaseOps.DbTask task;

    private EmitResultAction(DatabaseOps.DbTask task) {

        this.task = task;
    }

    public static rx.Observable.OnSubscribe of(DatabaseOps.DbTask task) {
        return new EmitResultAction(task);
    }

    @Override
    public void call(Object subscriber) {
        DatabaseOps.emitResult(task, (rx.Subscriber) subscriber);
    }
}
