/*
 * Success callback that hands each RestfulResponse to the static
 * PatientDetailPresenter.handleIdResponse, along with the presenter and patient id fixed at
 * construction.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class IdResponseAction implements Action1<RestfulResponse> {
    private final PatientDetailPresenter presenter;
    private final long patientId;

    private IdResponseAction(PatientDetailPresenter presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    /**
     * Returns a new instance per call, so each subscription keeps its own patient id.
     */
    public static Action1<RestfulResponse> create(PatientDetailPresenter presenter, long patientId) {
        return new IdResponseAction(presenter, patientId);
    }

    @Override
    public void call(RestfulResponse patientInfoRestfulResponse) {
        // The response is passed through unchanged; no checking of it is done here.
        PatientDetailPresenter.handleIdResponse(presenter, patientId, patientInfoRestfulResponse);
    }
}
