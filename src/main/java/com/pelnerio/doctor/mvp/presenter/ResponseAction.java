/*
 * Rx callback bound to one PatientChatPresenter2 that casts each emitted value to RestfulResponse
 * and hands it to that presenter's onChatInfoResponse; other types fail with ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class ResponseAction implements rx.functions.Action1 {
    private final PatientChatPresenter2 presenter;

    private ResponseAction(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter) {
        return new ResponseAction(presenter);
    }

    @Override
    public void call(Object response) {
        this.presenter.onChatInfoResponse((RestfulResponse) response);
    }
}
