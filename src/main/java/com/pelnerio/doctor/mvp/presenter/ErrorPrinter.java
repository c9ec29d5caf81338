/*
 * Shared stateless error callback that casts its argument to Throwable and prints its stack trace
 * to standard error.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ErrorPrinter implements rx.functions.Action1 {
    private static final ErrorPrinter INSTANCE = new ErrorPrinter();

    private ErrorPrinter() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ((Throwable)o).printStackTrace();
    }
}
