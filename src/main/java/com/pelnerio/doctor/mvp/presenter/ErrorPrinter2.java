package com.pelnerio.doctor.mvp.presenter;

/**
 * Error end of submitOrderApply and refreshServiceState; only prints the stack trace.
 */
final class ErrorPrinter2 implements rx.functions.Action1 {

    private static final ErrorPrinter2 INSTANCE = new ErrorPrinter2();

    private ErrorPrinter2() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ((Throwable) o).printStackTrace();
    }
}
