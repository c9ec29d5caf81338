package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.repository.ResultCallback;

import java.util.List;

/**
 * The list reference is stored, not copied, so deliverResult sees any changes made to it before
 * run().
 */
final class PresenterListTask implements Runnable {

    private final ResultCallback view;

    private final List list;

    private PresenterListTask(ResultCallback view,
                              List list) {
        this.view = view;
        this.list = list;
    }

    public static Runnable create(ResultCallback view, List list) {
        return new PresenterListTask(view, list);
    }

    @Override
    public void run() {
        DiseaseCache.deliverResult(view, list);
    }
}
