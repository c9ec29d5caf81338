/*
 * Func1 used in the save step of loadReports. It turns the fetched patient list into the
 * Observable from saveReportPatients, carrying the refresh direction captured at creation. A New
 * direction clears the table before saving. Because of the preceding observeOn, the save runs on
 * the database executor.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import java.util.List;

import rx.functions.Func1;

final class ReportListFilterFunc implements Func1 {
    private final ReportPatientListPresenter2 presenter;
    private final RefreshDirection direction;

    private ReportListFilterFunc(ReportPatientListPresenter2 presenter, RefreshDirection direction) {

        this.presenter = presenter;
        this.direction = direction;
    }

    public static Func1 create(ReportPatientListPresenter2 presenter, RefreshDirection direction) {
        return new ReportListFilterFunc(presenter, direction);
    }

    @Override
    public Object call(Object list) {
        return presenter.saveReportPatients(direction, (List) list);
    }
}
