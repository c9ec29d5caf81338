/*
 * Binds a presenter and a patient id into an RxJava error callback, since Action1 hands over only
 * the Throwable.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Captures the patient id at creation, so onCacheLoadError knows which request failed.
 */
final class IdErrorAction implements Action1<Throwable> {
    private final PatientDetailPresenter presenter;
    private final long patientId;

    private IdErrorAction(PatientDetailPresenter presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    /**
     * Each call returns a new instance, so concurrent loads for different patients report their
     * own ids.
     */
    public static Action1<Throwable> create(PatientDetailPresenter presenter, long patientId) {
        return new IdErrorAction(presenter, patientId);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onCacheLoadError(patientId, throwable);
    }
}
