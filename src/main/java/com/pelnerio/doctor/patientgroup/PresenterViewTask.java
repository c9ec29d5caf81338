package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.repository.ResultCallback;

/**
 * Defers fetchDiseaseBodies for the captured cache and callback until the Runnable is run, so the
 * caller chooses when.
 */
final class PresenterViewTask implements Runnable {

    private final DiseaseCache presenter;

    private final ResultCallback view;

    private PresenterViewTask(DiseaseCache presenter,
                              ResultCallback view) {
        this.presenter = presenter;
        this.view = view;
    }

    public static Runnable create(DiseaseCache presenter, ResultCallback view) {
        return new PresenterViewTask(presenter, view);
    }

    @Override
    public void run() {
        presenter.fetchDiseaseBodies(view);
    }
}
