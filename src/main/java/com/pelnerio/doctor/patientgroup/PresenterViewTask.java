/*
 * Runnable that defers fetchDiseaseBodies on the captured DiseaseCache for the captured
 * ResultCallback until run is called; both references are fixed at creation.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.repository.ResultCallback;

final class PresenterViewTask implements Runnable {

    private final DiseaseCache cache;

    private final ResultCallback view;

    private PresenterViewTask(DiseaseCache cache,
                              ResultCallback view) {
        this.cache = cache;
        this.view = view;
    }

    public static Runnable create(DiseaseCache cache, ResultCallback view) {
        return new PresenterViewTask(cache, view);
    }

    @Override
    public void run() {
        cache.fetchDiseaseBodies(view);
    }
}
