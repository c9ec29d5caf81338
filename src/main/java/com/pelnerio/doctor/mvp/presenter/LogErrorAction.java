/*
 * Stateless singleton error callback for loadFollowupCount. It passes the Throwable to
 * MainActivityPresenter.logError, which writes it to the Android log with its stack trace.
 */
package com.pelnerio.doctor.mvp.presenter;


final class LogErrorAction implements rx.functions.Action1<Throwable> {

    private static final LogErrorAction INSTANCE = new LogErrorAction();

    private LogErrorAction() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        MainActivityPresenter.logError(throwable);
    }
}
