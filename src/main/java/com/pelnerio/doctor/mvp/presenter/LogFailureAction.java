/*
 * Stateless singleton error callback for loadPendingCount. It hands the Throwable to
 * MainActivityPresenter.logFailure, which logs it at error level with the stack trace attached.
 */
package com.pelnerio.doctor.mvp.presenter;


final class LogFailureAction implements rx.functions.Action1<Throwable> {

    private static final LogFailureAction INSTANCE = new LogFailureAction();

    private LogFailureAction() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        MainActivityPresenter.logFailure(throwable);
    }
}
