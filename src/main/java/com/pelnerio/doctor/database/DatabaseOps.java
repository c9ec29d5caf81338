package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.config.FlowManager;

public class DatabaseOps {

    /**
     * Any exception from the task is printed and swallowed, so the caller sees neither a result
     * nor an error.
     */
    public static void runTransaction(final DbTask command) {
        FlowManager.c(AppDatabase.class).b(QuietTransaction.of(command));
    }

    public static <T> rx.Observable<T> toObservable(final DbTask<T> command) {
        rx.Observable<T> ob = rx.Observable.a(EmitResultAction.of(command));
        ob.b(DatabaseScheduler.scheduler());
        return ob;
    }

    /**
     * Failures are printed, never rethrown.
     */
    static void executeQuietly(DbTask command, com.raizlabs.android.dbflow.e.b.g wrapper) {
        try {
            command.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // runs the task inside a transaction and reports its result or error to the subscriber
    static <T> void emitResult(DbTask command, rx.Subscriber<? super T> subscriber) {
        T result = null;
        Exception error = null;
        com.raizlabs.android.dbflow.e.b.g wrapper = FlowManager.c(AppDatabase.class).f();
        try {
            wrapper.a();
            result = (T) command.execute();
            // Reached only when execute returns without throwing.
            wrapper.b();
        } catch (Exception e) {
            error = e;
        } finally {
            // Runs on both success and failure.
            wrapper.c();
        }
        // The subscriber is called only after the finally block, once the wrapper's c() has run.
        if (error == null) {
            subscriber.onNext(result);
            subscriber.onCompleted();
        } else {
            subscriber.onError(error);
        }
    }

    /**
     * Unit of database work; it may return null and may throw any Exception.
     */
    public interface DbTask<T> {
        T execute() throws Exception;
    }
}
