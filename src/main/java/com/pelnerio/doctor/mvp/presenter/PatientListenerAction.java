/*
 * Success callback for a cache load tied to one patient: each PatientDetailState it receives goes
 * to the presenter's onCacheLoaded together with the id captured at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class PatientListenerAction implements Action1<PatientDetailPresenter2.PatientDetailState> {
    private final PatientDetailPresenter2 presenter;
    private final long patientId;

    private PatientListenerAction(PatientDetailPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Action1<PatientDetailPresenter2.PatientDetailState> create(PatientDetailPresenter2 presenter, long patientId) {
        return new PatientListenerAction(presenter, patientId);
    }

    /**
     * The id is passed alongside the state so the presenter can match the loaded cache to the
     * patient this action was created for.
     */
    @Override
    public void call(PatientDetailPresenter2.PatientDetailState cache) {
        presenter.onCacheLoaded(patientId, cache);
    }
}
