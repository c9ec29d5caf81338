package com.pelnerio.doctor.database;

/**
 * Adapts a DbTask to the transaction interface; failures are printed and dropped by
 * executeQuietly.
 */
final class QuietTransaction implements com.raizlabs.android.dbflow.e.b.a.c_2 {

    private final DatabaseOps.DbTask task;

    private QuietTransaction(DatabaseOps.DbTask task) {

        this.task = task;
    }

    public static com.raizlabs.android.dbflow.e.b.a.c_2 of(DatabaseOps.DbTask task) {
        return new QuietTransaction(task);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.e.b.g wrapper) {
        DatabaseOps.executeQuietly(task, wrapper);
    }
}
