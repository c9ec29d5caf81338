/*
 * Action0 that requestWithCallback runs through doOnTerminate; it calls onRequestFinish, which
 * sends onFinish to the attached view on either completion or error.
 */
package com.pelnerio.doctor.mvp.core;

import rx.functions.Action0;

/**
 * 功能：请求结束的动作
 */
final class RequestFinishAction implements Action0 {

    private final RestfulPresenter presenter;

    private RequestFinishAction(RestfulPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(RestfulPresenter presenter) {
        return new RequestFinishAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestFinish();
    }
}
