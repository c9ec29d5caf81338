/*
 * Stateless Rx error callback that casts each value to Throwable and prints its stack trace,
 * reusing one shared instance.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PrintStackTraceAction3 implements rx.functions.Action1 {
    private static final PrintStackTraceAction3 INSTANCE = new PrintStackTraceAction3();

    private PrintStackTraceAction3() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
