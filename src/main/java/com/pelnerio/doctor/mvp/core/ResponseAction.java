/*
 * onNext action for requestWithCallback: on the main thread it casts each item to RestfulResponse
 * and lets handleResponse pass its message and result to the view's onSuccess.
 */
package com.pelnerio.doctor.mvp.core;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

/**
 * 功能：处理响应
 */
final class ResponseAction implements Action1 {

    private final RestfulPresenter presenter;

    private ResponseAction(RestfulPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RestfulPresenter presenter) {
        return new ResponseAction(presenter);
    }


    @Override
    @SuppressWarnings("unchecked")
    public void call(Object o) {
        presenter.handleResponse((RestfulResponse<?>) o);
    }
}
