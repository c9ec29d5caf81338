/*
 * Shared stateless error step that prints each throwable's stack trace to standard error and does
 * nothing else with it.
 */
package com.pelnerio.doctor.patientgroup;

import rx.functions.Action1;

final class PrintStackTraceConsumer implements Action1<Throwable> {

    private static final PrintStackTraceConsumer INSTANCE = new PrintStackTraceConsumer();

    private PrintStackTraceConsumer() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
    }
}
