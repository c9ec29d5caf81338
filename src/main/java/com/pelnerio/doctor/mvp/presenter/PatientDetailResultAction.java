/*
 * Success callback for the patient detail load. Each PatientDetailBundle emitted is passed to
 * onRefreshSuccess of the PatientDetailPresenter3 the action was created with; the action keeps no
 * other state.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PatientDetailResultAction implements rx.functions.Action1<PatientDetailPresenter3.PatientDetailBundle> {

    private final PatientDetailPresenter3 owner;

    private PatientDetailResultAction(PatientDetailPresenter3 owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1<PatientDetailPresenter3.PatientDetailBundle> create(PatientDetailPresenter3 owner) { return new PatientDetailResultAction(owner); }

    @Override
    public void call(PatientDetailPresenter3.PatientDetailBundle bundle) {
        owner.onRefreshSuccess(bundle);
    }
}
