/*
 * Adapts a DbTask to DBFlow's ITransaction so runTransaction can hand it to executeTransaction.
 * execute forwards the task and wrapper to DatabaseOps.executeQuietly, which prints any exception
 * instead of rethrowing it.
 */
package com.pelnerio.doctor.database;

final class QuietTransaction implements com.raizlabs.android.dbflow.structure.database.transaction.ITransaction {

    private final DatabaseOps.DbTask task;

    private QuietTransaction(DatabaseOps.DbTask task) {

        this.task = task;
    }

    public static com.raizlabs.android.dbflow.structure.database.transaction.ITransaction of(DatabaseOps.DbTask task) {
        return new QuietTransaction(task);
    }

    @Override
    public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        DatabaseOps.executeQuietly(task, wrapper);
    }
}
