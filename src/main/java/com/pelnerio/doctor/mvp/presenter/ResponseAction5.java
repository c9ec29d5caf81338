/*
 * Success callback that hands each RestfulResponse to the static
 * PatientDetailPresenter.handleResponse, with the presenter bound at construction. It holds no
 * other state.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class ResponseAction5 implements Action1<RestfulResponse> {
    private final PatientDetailPresenter presenter;

    private ResponseAction5(PatientDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a new instance on every call.
     */
    public static Action1<RestfulResponse> create(PatientDetailPresenter presenter) {
        return new ResponseAction5(presenter);
    }

    @Override
    public void call(RestfulResponse patientDetailCacheRestfulResponse) {
        PatientDetailPresenter.handleResponse(presenter, patientDetailCacheRestfulResponse);
    }
}
