/*
 * Action0 that requestData installs with doOnTerminate; on completion or error it calls the
 * presenter's onRequestEnd, which sends onFinish to the view.
 */
package com.pelnerio.doctor.mvp.core;

import rx.functions.Action0;

/**
 * 功能：通知View请求结束
 */
final class RequestStartAction implements Action0 {

    private final RestfulPresenter presenter;

    private RequestStartAction(RestfulPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(RestfulPresenter presenter) {
        return new RequestStartAction(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestEnd();
    }
}
