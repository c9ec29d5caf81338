package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.repository.ResultCallback;

/**
 * Delivers notifyFailure for the captured callback. This task holds no DiseaseCache instance.
 */
final class PresenterDismissTask implements Runnable {

    private final ResultCallback view;

    private PresenterDismissTask(ResultCallback view) {
        this.view = view;
    }

    public static Runnable create(ResultCallback view) {
        return new PresenterDismissTask(view);
    }

    @Override
    public void run() {
        DiseaseCache.notifyFailure(view);
    }
}
