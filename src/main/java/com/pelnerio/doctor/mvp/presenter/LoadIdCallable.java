/*
 * Func0 that calls loadPatientById with the id fixed at construction and returns the result. The
 * lookup therefore runs each time the function is invoked, not when it is created.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class LoadIdCallable implements Func0<Object> {
    private final PatientDetailPresenter presenter;
    private final long patientId;

    private LoadIdCallable(PatientDetailPresenter presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Func0<Object> create(PatientDetailPresenter presenter, long patientId) {
        return new LoadIdCallable(presenter, patientId);
    }

    @Override
    public Object call() {
        return presenter.loadPatientById(patientId);
    }
}
