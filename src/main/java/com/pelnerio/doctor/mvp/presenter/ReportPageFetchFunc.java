/*
 * Func1 in a flatMap of loadReports that maps each PageRequest to the network Observable from
 * fetchNewReportPatients. That call asks for one page of 20 items for the request's doctor id.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func1;

final class ReportPageFetchFunc implements Func1 {
    private final ReportPatientListPresenter2 presenter;

    private ReportPageFetchFunc(ReportPatientListPresenter2 presenter) {

        this.presenter = presenter;
    }

    public static Func1 create(ReportPatientListPresenter2 presenter) {
        return new ReportPageFetchFunc(presenter);
    }

    @Override
    public Object call(Object pageRequest) {
        return presenter.fetchNewReportPatients((ReportPatientListPresenter2.PageRequest) pageRequest);
    }
}
