/*
 * Shared stateless Func0 that returns the Observable of stored report patients. Observable.defer
 * calls it on each subscription, so the database query runs on whatever scheduler the subscription
 * uses.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class LoadReportPatientsCallable implements Func0 {
    private static final LoadReportPatientsCallable INSTANCE = new LoadReportPatientsCallable();

    private LoadReportPatientsCallable() {
    }

    public static Func0 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() {
        return ReportPatientListPresenter2.queryReportPatients();
    }
}
