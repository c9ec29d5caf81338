/*
 * Error callback bound to one patient id. It forwards a failure, together with that id, to
 * onCacheError of PatientDetailPresenter3, so the handler knows which patient's load failed.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PatientDetailErrorHandler implements rx.functions.Action1<Throwable> {

    private final PatientDetailPresenter3 owner;
    private final long patientId;

    private PatientDetailErrorHandler(PatientDetailPresenter3 owner, long patientId) {
        this.owner = owner;
        this.patientId = patientId;
    }

    public static rx.functions.Action1<Throwable> create(PatientDetailPresenter3 owner, long patientId) { return new PatientDetailErrorHandler(owner, patientId); }

    @Override
    public void call(Throwable error) {
        owner.onCacheError(patientId, error);
    }
}
