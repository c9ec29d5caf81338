/*
 * Subscriber callback for loadPatientsFromDb. It receives the list queried on the database
 * executor, after observeOn has moved it to the main thread, and hands it to onReportsLoaded for
 * display.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

import rx.functions.Action1;

final class ReportListAction implements Action1 {
    private final ReportPatientListPresenter2 presenter;

    private ReportListAction(ReportPatientListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ReportPatientListPresenter2 presenter) {
        return new ReportListAction(presenter);
    }

    @Override
    public void call(Object patientList) {
        presenter.onReportsLoaded((List) patientList);
    }
}
