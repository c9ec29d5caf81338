/*
 * doOnNext step of fetchPatientDetail. The stream item carries only the response, so the patient
 * id is captured at creation. call passes both to saveDetailFromResponse, which rewrites that
 * patient's cache row before the result is emitted.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class SaveDetailAction implements Action1 {
    private final PatientDetailPresenter2 presenter;
    private final long patientId;

    private SaveDetailAction(PatientDetailPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Action1 create(PatientDetailPresenter2 presenter, long patientId) {
        return new SaveDetailAction(presenter, patientId);
    }

    @Override
    public void call(Object response) {
        presenter.saveDetailFromResponse(patientId, (RestfulResponse) response);

    }
}
