/*
 * Rx callback bound to one PatientChatPresenter2 that casts each emitted value to RestfulResponse
 * and passes it to that presenter's saveShareService; other types fail with ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class ResponseAction4 implements rx.functions.Action1 {
    private final PatientChatPresenter2 presenter;

    private ResponseAction4(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter) {
        return new ResponseAction4(presenter);
    }

    @Override
    public void call(Object response) {
        this.presenter.saveShareService((RestfulResponse) response);
    }
}
