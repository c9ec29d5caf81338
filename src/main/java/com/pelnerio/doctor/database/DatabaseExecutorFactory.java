/*
 * Shares one single-thread executor for database work, directly or as an RxJava Scheduler, so
 * tasks from both paths run one at a time in order.
 */
package com.pelnerio.doctor.database;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class DatabaseExecutorFactory {
    private static Executor executor;

    static {
        executor = Executors.newSingleThreadExecutor();
    }

    public static Executor getDatabaseExecutor() {
        return executor;
    }

    public static Scheduler getSchedulers() {
        return Schedulers.from(executor);
    }
}
