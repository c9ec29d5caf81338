package com.pelnerio.doctor.mvp.presenter;

/**
 * Prints each Throwable's stack trace; a null argument throws NullPointerException.
 */
final class ErrorPrintAction implements f.c.b_2 {
    private static final ErrorPrintAction INSTANCE = new ErrorPrintAction();

    private ErrorPrintAction() {
    }

    public static f.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
