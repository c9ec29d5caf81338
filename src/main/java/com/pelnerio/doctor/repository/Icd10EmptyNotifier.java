/*
 * Runnable posted to the main thread by Icd10Repository.query before the search starts; it calls
 * the callback's onCompleted unless the callback is null.
 */
package com.pelnerio.doctor.repository;

final class Icd10EmptyNotifier implements Runnable {
    private final ResultCallback2 callback;

    private Icd10EmptyNotifier(ResultCallback2 callback) {
        this.callback = callback;
    }

    public static Runnable create(ResultCallback2 callback) {
        return new Icd10EmptyNotifier(callback);
    }

    @Override
    public void run() {
        Icd10Repository.notifyDone(callback);
    }
}
