/*
 * Rx action that casts each emitted item to RestfulResponse and passes it, with the stored
 * callback, to RestfulPresenter.deliverResponse, which does nothing when the callback is null.
 */
package com.pelnerio.doctor.mvp.core;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

/**
 * 功能：把响应交给回调
 */
final class DeliverResponseAction implements Action1{

    private final RestfulPresenter.ResponseCallback callback;

    private DeliverResponseAction(RestfulPresenter.ResponseCallback callback) {
        this.callback = callback;
    }

    public static Action1 create(RestfulPresenter.ResponseCallback callback) {
        return new DeliverResponseAction(callback);
    }


    @Override
    @SuppressWarnings("unchecked")
    public void call(Object o) {
        // An item that is not a RestfulResponse fails here with a ClassCastException.
        RestfulPresenter.deliverResponse(callback, (RestfulResponse<?>) o);
    }
}
