package com.pelnerio.doctor.ping;

/**
 * Errors from recordUsageAsync are only printed; nothing is rethrown or retried.
 */
final class StackTracePrinter implements f.c.b_2 {

    private static final StackTracePrinter INSTANCE = new StackTracePrinter();

    private StackTracePrinter() {
    }

    public static f.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
