/*
 * Stateless Rx callback that casts each emitted value to RestfulResponse and passes it to static
 * ignoreResponse, through one shared instance.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class ResponseLogAction implements rx.functions.Action1 {
    private static final ResponseLogAction INSTANCE = new ResponseLogAction();

    private ResponseLogAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object response) {
        PatientChatPresenter2.ignoreResponse((RestfulResponse) response);
    }
}
