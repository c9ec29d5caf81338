/*
 * Runnable that defers a call to syncRemote on the captured DiseaseCache until whoever holds the
 * task invokes run.
 */
package com.pelnerio.doctor.patientgroup;

final class PatientGroupRefreshTask implements Runnable {

    private final DiseaseCache cache;

    private PatientGroupRefreshTask(DiseaseCache cache) {
        this.cache = cache;
    }

    public static Runnable create(DiseaseCache cache) {
        return new PatientGroupRefreshTask(cache);
    }

    @Override
    public void run() {
        cache.syncRemote();
    }
}
