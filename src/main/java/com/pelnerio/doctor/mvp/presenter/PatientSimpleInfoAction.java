/*
 * Success callback that holds only the presenter. Each PatientSimpleInfo item is forwarded as is,
 * with no null check or copying done here.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Action1;

/**
 * Adapts a PatientSimpleInfo item to onPatientLoaded on the bound presenter.
 */
final class PatientSimpleInfoAction implements Action1<PatientSimpleInfo> {
    private final PatientDetailPresenter presenter;

    private PatientSimpleInfoAction(PatientDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Creates a fresh instance on each call; instances carry no per-patient data.
     */
    public static Action1<PatientSimpleInfo> create(PatientDetailPresenter presenter) {
        return new PatientSimpleInfoAction(presenter);
    }

    @Override
    public void call(PatientSimpleInfo patientSimpleInfo) {
        presenter.onPatientLoaded(patientSimpleInfo);
    }
}
