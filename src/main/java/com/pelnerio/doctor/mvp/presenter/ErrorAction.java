/*
 * Error handler for the report refresh stream: it casts the value to Throwable and forwards it to
 * ReportPatientListPresenter.onRefreshError.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * 处理分页异常
 */
final class ErrorAction implements Action1 {
    private final ReportPatientListPresenter presenter;

    private ErrorAction(ReportPatientListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ReportPatientListPresenter presenter) {
        return new ErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onRefreshError((Throwable) o);
    }
}
