/*
 * Func0 that calls loadLocalRemark with the patient id fixed at construction and returns whatever
 * it yields. The work happens on each invocation rather than at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class LoadLocalRemarkCallable implements Func0<Object> {
    private final PatientDetailPresenter presenter;
    private final long patientId;

    private LoadLocalRemarkCallable(PatientDetailPresenter presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Func0<Object> create(PatientDetailPresenter presenter, long patientId) {
        return new LoadLocalRemarkCallable(presenter, patientId);
    }

    @Override
    public Object call() {
        return presenter.loadLocalRemark(patientId);
    }
}
