/*
 * Stateless Rx error callback that casts each received value to Throwable and prints its stack
 * trace, through a single shared instance.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PrintStackTraceErrorAction implements rx.functions.Action1 {
    private static final PrintStackTraceErrorAction INSTANCE = new PrintStackTraceErrorAction();

    private PrintStackTraceErrorAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
