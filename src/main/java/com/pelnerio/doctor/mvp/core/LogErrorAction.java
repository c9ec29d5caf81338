/*
 * Error action for requestWithCallback: passes the Throwable to logError, which writes it to the
 * Android log before showing the message on the view.
 */
package com.pelnerio.doctor.mvp.core;

import rx.functions.Action1;

/**
 * 功能：记录并处理错误
 */
final class LogErrorAction implements Action1{

    private final RestfulPresenter presenter;

    private LogErrorAction(RestfulPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RestfulPresenter presenter) {
        return new LogErrorAction(presenter);
    }


    @Override
    public void call(Object o) {

        presenter.logError((Throwable) o);
    }
}
