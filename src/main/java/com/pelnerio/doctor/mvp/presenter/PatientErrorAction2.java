/*
 * Error callback for a load tied to one patient: each failure goes to the presenter's
 * onCacheLoadError together with the id captured at creation, so the handler can tell which
 * patient's cache load failed.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class PatientErrorAction2 implements Action1<Throwable> {
    private final PatientDetailPresenter2 presenter;
    private final long patientId;

    private PatientErrorAction2(PatientDetailPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Action1<Throwable> create(PatientDetailPresenter2 presenter, long patientId) {
        return new PatientErrorAction2(presenter, patientId);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onCacheLoadError(patientId, throwable);
    }
}
