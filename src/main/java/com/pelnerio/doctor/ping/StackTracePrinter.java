/*
 * Error action for sendPing. Because a failure handler is supplied, a failed record prints its
 * stack trace instead of raising OnErrorNotImplementedException.
 */
package com.pelnerio.doctor.ping;

final class StackTracePrinter implements rx.functions.Action1 {

    private static final StackTracePrinter INSTANCE = new StackTracePrinter();

    private StackTracePrinter() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
