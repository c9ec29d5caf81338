/*
 * Success handler for the report refresh: it casts each emitted value to Boolean and calls
 * ReportPatientListPresenter.onRefreshSuccess, which hides refreshing and posts a ClearEvent.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * 加载成功回调
 */
final class SuccessAction implements Action1 {

    private final ReportPatientListPresenter presenter;

    private SuccessAction(ReportPatientListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ReportPatientListPresenter presenter) {
        return new SuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onRefreshSuccess((Boolean) o);
    }
}
