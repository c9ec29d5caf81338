/*
 * Runnable posted to the main thread when an ICD-03 query throws; it passes only the exception's
 * message to the callback's onFailure.
 */
package com.pelnerio.doctor.repository;

final class Icd03ErrorNotifier implements Runnable {
    private final ResultCallback2 callback;
    private final Exception       error;

    private Icd03ErrorNotifier(ResultCallback2 callback, Exception e) {
        this.callback = callback;
        this.error = e;
    }

    public static Runnable create(ResultCallback2 callback, Exception e) {
        return new Icd03ErrorNotifier(callback, e);
    }

    @Override
    public void run() {
        Icd03Repository.notifyError(callback, error);
    }
}
