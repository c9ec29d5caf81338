/*
 * Runs DbTask work against the DoctorDatabase in two ways. runTransaction passes the task to
 * DBFlow's executeTransaction through QuietTransaction, which prints any exception and swallows
 * it. toObservable wraps the task in EmitResultAction, so each subscription runs emitResult on the
 * database thread and delivers the result or error to the subscriber. The package-private helpers
 * are the callbacks those wrappers invoke.
 */
package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.config.FlowManager;

public class DatabaseOps {

    /**
     * A failing task is only printed, so the caller gets no exception.
     */
    public static void runTransaction(final DbTask command) {
        FlowManager.getDatabase(DoctorDatabase.class).executeTransaction(QuietTransaction.of(command));
    }

    /**
     * Nothing runs until subscription, and every subscription runs the task again on
     * DatabaseScheduler's single thread.
     */
    public static <T> rx.Observable<T> toObservable(final DbTask<T> command) {
        rx.Observable<T> ob = rx.Observable.create(EmitResultAction.of(command));
        return ob.subscribeOn(DatabaseScheduler.scheduler());
    }

    static void executeQuietly(DbTask command, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        try {
            // Exceptions are printed here so the transaction callback returns normally.
            command.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // runs the task inside a transaction and reports its result or error to the subscriber
    static <T> void emitResult(DbTask command, rx.Subscriber<? super T> subscriber) {
        // A task that returns null still completes normally, emitting null through onNext.
        T result = null;
        Exception error = null;
        com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper = FlowManager.getDatabase(DoctorDatabase.class).getWritableDatabase();
        try {
            wrapper.beginTransaction();
            result = (T) command.execute();
            // This is reached only when execute returned normally; without this mark,
            // endTransaction rolls the work back.
            wrapper.setTransactionSuccessful();
        } catch (Exception e) {
            error = e;
        } finally {
            wrapper.endTransaction();
        }
        // The subscriber is called only after the finally block, once the wrapper's endTransaction() has run.
        if (error == null) {
            subscriber.onNext(result);
            subscriber.onCompleted();
        } else {
            subscriber.onError(error);
        }
    }

    public interface DbTask<T> {
        T execute() throws Exception;
    }
}
