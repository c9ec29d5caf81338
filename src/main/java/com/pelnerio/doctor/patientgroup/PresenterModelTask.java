package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.repository.ResultCallback;

/**
 * Carries the callback and a DiseaseBodyModel so that loadTypes can run later. All three
 * values are fixed at creation.
 */
final class PresenterModelTask implements Runnable {

    private final ResultCallback view;

    private final DiseaseBodyModel model;

    private final DiseaseCache cache;

    private PresenterModelTask(DiseaseCache cache,
                               ResultCallback view,
                               DiseaseBodyModel model) {
        this.cache = cache;
        this.view = view;
        this.model = model;
    }

    public static Runnable create(DiseaseCache cache, ResultCallback view, DiseaseBodyModel model) {
        return new PresenterModelTask(cache, view, model);
    }

    @Override
    public void run() {
        cache.loadTypes(view, model);
    }
}
