/*
 * Deferred work bound to one patient id: when invoked it returns whatever the presenter's
 * loadLocalCache produces for that id. The id is set once in the private constructor and reused on
 * every call.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class PatientInfoCallable implements Func0<Object> {
    private final PatientDetailPresenter2 presenter;
    private final long patientId;

    private PatientInfoCallable(PatientDetailPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Func0 create(PatientDetailPresenter2 presenter, long patientId) {
        return new PatientInfoCallable(presenter, patientId);
    }

    @Override
    public Object call() {
        return presenter.loadLocalCache(patientId);
    }
}
