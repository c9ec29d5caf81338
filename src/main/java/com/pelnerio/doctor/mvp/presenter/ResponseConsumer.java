/*
 * Success callback that forwards a RestfulResponse to InvitePatientPresenter.handleInviteSuccess.
 * The type is left raw, so a response with any result type is accepted.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class ResponseConsumer implements rx.functions.Action1<RestfulResponse> {

    private final InvitePatientPresenter presenter;

    private ResponseConsumer(InvitePatientPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<RestfulResponse> create(InvitePatientPresenter presenter) {
        return new ResponseConsumer(presenter);
    }

    @Override
    public void call(RestfulResponse response) {
        presenter.handleInviteSuccess(response);
    }
}
