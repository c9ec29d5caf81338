/*
 * Func1 for the refresh flatMap: it turns each PageRequest into the ApiService call Observable
 * returned by ReportPatientListPresenter.fetchReportPage, which asks for 20 items per page.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func1;

/***
 * 获取页码内容
 */
final class PageRequestFunc implements Func1 {

    private final ReportPatientListPresenter presenter;

    private PageRequestFunc(ReportPatientListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(ReportPatientListPresenter presenter) {
        return new PageRequestFunc(presenter);
    }

    @Override
    public Object call(Object o) {
        return presenter.fetchReportPage((ReportPatientListPresenter.PageRequest) o);
    }
}
