/*
 * Prints the received Throwable's stack trace to standard error, using one shared stateless
 * instance.
 */
package com.pelnerio.doctor.repository;

final class PrintStackTraceAction implements rx.functions.Action1 {

    private static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();

    private PrintStackTraceAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    /**
     * A null argument throws NullPointerException when printStackTrace is called.
     */
    @Override
    public void call(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
