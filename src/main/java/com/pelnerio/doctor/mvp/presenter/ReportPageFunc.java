/*
 * Func1 that loadReports applies to each doctor id from the account manager. It unboxes the Long
 * and returns an Observable emitting one PageRequest for that id and the captured direction. A
 * null id would throw NullPointerException when unboxed.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import rx.functions.Func1;

final class ReportPageFunc implements Func1 {
    private final ReportPatientListPresenter2 presenter;
    private final RefreshDirection direction;

    private ReportPageFunc(ReportPatientListPresenter2 presenter, RefreshDirection direction) {

        this.presenter = presenter;
        this.direction = direction;
    }

    public static Func1 create(ReportPatientListPresenter2 presenter, RefreshDirection direction) {
        return new ReportPageFunc(presenter, direction);
    }

    @Override
    public Object call(Object doctorId) {
        return presenter.createPageRequestForId(direction, (Long) doctorId);
    }
}
