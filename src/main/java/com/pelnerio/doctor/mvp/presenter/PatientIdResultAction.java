/*
 * Response callback that stores patient detail: each RestfulResponse is passed with the patient id
 * captured at creation to the presenter's saveDetailFromResponse.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import rx.functions.Action1;

final class PatientIdResultAction implements Action1<RestfulResponse> {
    private final PatientDetailPresenter2 presenter;
    private final long patientId;

    private PatientIdResultAction(PatientDetailPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Action1 create(PatientDetailPresenter2 presenter, long patientId) {
        return new PatientIdResultAction(presenter, patientId);
    }

    /**
     * The id used for the save is the one bound at creation, independent of the response contents.
     */
    @Override
    public void call(RestfulResponse response) {
        presenter.saveDetailFromResponse(patientId, response);
    }
}
