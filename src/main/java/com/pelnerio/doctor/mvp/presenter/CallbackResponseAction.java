/*
 * Wraps a ResponseCallback as an Action1 so a stream can hand each RestfulResponse to it through
 * GroupPatientPresenter2.dispatchResponse.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.mvp.core.RestfulPresenter.ResponseCallback;
import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class CallbackResponseAction implements Action1 {
    private final ResponseCallback callback;

    private CallbackResponseAction(ResponseCallback callback) {
        this.callback = callback;
    }

    public static Action1 create(ResponseCallback callback) {
        return new CallbackResponseAction(callback);
    }

    @Override
    public void call(Object o) {
        // A null callback is allowed here, because dispatchResponse checks for it before calling.
        GroupPatientPresenter2.dispatchResponse(callback, (RestfulResponse) o);
    }
}
