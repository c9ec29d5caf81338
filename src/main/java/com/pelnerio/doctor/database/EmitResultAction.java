package com.pelnerio.doctor.database;

/**
 * Hands each incoming subscriber to emitResult, which runs the task for it.
 */
final class EmitResultAction implements f.c_2.a_2 {

    private final DatabaseOps.DbTask task;

    private EmitResultAction(DatabaseOps.DbTask task) {

        this.task = task;
    }

    public static f.c_2.a_2 of(DatabaseOps.DbTask task) {
        return new EmitResultAction(task);
    }

    @Override
    public void call(Object o) {
        DatabaseOps.emitResult(task, (f.i) o);
    }
}
