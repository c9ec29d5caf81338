/*
 * Action0 that doOnTerminate runs in ReportPatientListPresenter.refresh; on completion or error it
 * has the presenter hide its progress indicator, if a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * 完成数据加载
 */
final class TerminateAction implements Action0 {


    private final ReportPatientListPresenter presenter;

    private TerminateAction(ReportPatientListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ReportPatientListPresenter presenter) {
        return new TerminateAction(presenter);
    }

    @Override
    public void call() {
        presenter.finishLoading();
    }
}
