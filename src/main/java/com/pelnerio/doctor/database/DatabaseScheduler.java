/*
 * Holds one shared single-thread executor and exposes it both directly and as an Rx scheduler, so
 * work submitted either way runs one task at a time.
 */
package com.pelnerio.doctor.database;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DatabaseScheduler {

    // all database work runs on this single thread
    private static Executor executor = Executors.newSingleThreadExecutor();

    public static Executor getExecutor() {
        return executor;
    }

    public static rx.Scheduler scheduler() {
        return rx.schedulers.Schedulers.from(executor);
    }
}
