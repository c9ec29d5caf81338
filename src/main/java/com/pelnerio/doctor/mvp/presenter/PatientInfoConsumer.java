/*
 * Success callback that forwards each emitted PatientSimpleInfo unchanged to
 * MedicalPresenter.onPatientAdded, holding that presenter for as long as the action lives.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Action1;

final class PatientInfoConsumer implements Action1<PatientSimpleInfo> {
    private final MedicalPresenter presenter;

    private PatientInfoConsumer(final MedicalPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<PatientSimpleInfo> create(final MedicalPresenter presenter) {
        return new PatientInfoConsumer(presenter);
    }

    @Override
    public void call(final PatientSimpleInfo patient) {
        presenter.onPatientAdded(patient);
    }
}
