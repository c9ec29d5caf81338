/*
 * RxJava success callback for a stream of PatientDetailBundle items, needed because Action1
 * receives only the item while onCacheLoaded also needs the id.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Captures the patient id at creation and passes it on with each bundle to onCacheLoaded.
 */
final class CallbackAction implements Action1<PatientDetailPresenter.PatientDetailBundle> {
    private final PatientDetailPresenter presenter;
    private final long patientId;

    private CallbackAction(PatientDetailPresenter presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    /**
     * Each call builds a new instance, so callbacks for different patients keep separate ids.
     */
    public static Action1<PatientDetailPresenter.PatientDetailBundle> create(PatientDetailPresenter presenter, long patientId) {
        return new CallbackAction(presenter, patientId);
    }

    @Override
    public void call(PatientDetailPresenter.PatientDetailBundle patientDetailBundle) {
        presenter.onCacheLoaded(patientId, patientDetailBundle);
    }
}
