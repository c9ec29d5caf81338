/*
 * Shared error callback for loadMdtCount and loadPatientSummary; it prints the Throwable's stack
 * trace and adds no other handling.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PrintStackTraceLogAction implements rx.functions.Action1 {

    private static final PrintStackTraceLogAction INSTANCE = new PrintStackTraceLogAction();

    private PrintStackTraceLogAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
