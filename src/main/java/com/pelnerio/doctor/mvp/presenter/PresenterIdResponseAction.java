/*
 * Success callback that passes each RestfulResponse to the static
 * PatientDetailPresenter.saveIdResponse, along with the presenter and patient id bound at
 * construction. It differs from IdResponseAction only in that target method.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class PresenterIdResponseAction implements Action1<RestfulResponse> {
    private final PatientDetailPresenter presenter;
    private final long patientId;

    private PresenterIdResponseAction(PatientDetailPresenter presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    /**
     * One instance per subscription, each keeping its own id.
     */
    public static Action1<RestfulResponse> create(PatientDetailPresenter presenter, long patientId) {
        return new PresenterIdResponseAction(presenter, patientId);
    }

    @Override
    public void call(RestfulResponse patientInfoRestfulResponse) {
        PatientDetailPresenter.saveIdResponse(presenter, patientId, patientInfoRestfulResponse);
    }
}
