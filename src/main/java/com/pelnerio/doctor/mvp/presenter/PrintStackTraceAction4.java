/*
 * Stateless shared error callback that prints each received Throwable's stack trace to standard
 * error and does nothing else.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PrintStackTraceAction4 implements rx.functions.Action1 {

    private static final PrintStackTraceAction4 INSTANCE = new PrintStackTraceAction4();

    private PrintStackTraceAction4() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
