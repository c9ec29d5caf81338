/*
 * Deferred source for PatientDetailPresenter3 bound to one patient id. call() asks the presenter
 * for loadAllPatientData each time it is subscribed, so the loading chain is built at subscription
 * time rather than when the outer chain is assembled.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PatientDetailLoadFunc implements rx.functions.Func0<rx.Observable<PatientDetailPresenter3.PatientDetailBundle>> {

    private final PatientDetailPresenter3 owner;
    private final long patientId;

    private PatientDetailLoadFunc(PatientDetailPresenter3 owner, long patientId) {
        this.owner = owner;
        this.patientId = patientId;
    }

    public static rx.functions.Func0<rx.Observable<PatientDetailPresenter3.PatientDetailBundle>> create(PatientDetailPresenter3 owner, long patientId) { return new PatientDetailLoadFunc(owner, patientId); }

    @Override
    public rx.Observable<PatientDetailPresenter3.PatientDetailBundle> call() {
        return owner.loadAllPatientData(patientId);
    }
}
