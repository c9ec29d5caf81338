/*
 * Deferred work bound to one patient id: when invoked it asks the presenter's fetchAll for that id
 * and returns the result unchanged. The id is captured at creation, so every invocation uses the
 * same patient.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class PatientCountCallable implements Func0<Object> {
    private final PatientDetailPresenter2 presenter;
    private final long patientId;

    private PatientCountCallable(PatientDetailPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Func0 create(PatientDetailPresenter2 presenter, long patientId) {
        return new PatientCountCallable(presenter, patientId);
    }

    @Override
    public Object call() {
        return presenter.fetchAll(patientId);
    }
}
