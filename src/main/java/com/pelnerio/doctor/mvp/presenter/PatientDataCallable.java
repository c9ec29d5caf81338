/*
 * Deferred work bound to one patient id: each call asks the presenter's loadViewState for that id
 * and returns the result as is. The id is fixed at creation, so repeated calls target the same
 * patient.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class PatientDataCallable implements Func0<Object> {
    private final PatientDetailPresenter2 presenter;
    private final long patientId;

    private PatientDataCallable(PatientDetailPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Func0 create(PatientDetailPresenter2 presenter, long patientId) {
        return new PatientDataCallable(presenter, patientId);
    }

    @Override
    public Object call() {
        return presenter.loadViewState(patientId);
    }
}
