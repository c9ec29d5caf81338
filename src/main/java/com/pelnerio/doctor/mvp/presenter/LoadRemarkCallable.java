/*
 * Func0 that calls loadPatientRemark with the patient id fixed at construction and returns its
 * result. The call is made on each invocation, not when the object is built.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class LoadRemarkCallable implements Func0<Object> {
    private final PatientDetailPresenter presenter;
    private final long patientId;

    private LoadRemarkCallable(PatientDetailPresenter presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Func0<Object> create(PatientDetailPresenter presenter, long patientId) {
        return new LoadRemarkCallable(presenter, patientId);
    }

    @Override
    public Object call() {
        return presenter.loadPatientRemark(patientId);
    }
}
