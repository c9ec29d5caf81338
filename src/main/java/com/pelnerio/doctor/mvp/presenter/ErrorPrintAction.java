/*
 * Stateless Rx error callback that casts each value to Throwable and prints its stack trace,
 * through one shared instance.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ErrorPrintAction implements rx.functions.Action1 {
    private static final ErrorPrintAction INSTANCE = new ErrorPrintAction();

    private ErrorPrintAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
