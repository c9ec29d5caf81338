/*
 * OnSubscribe that captures a refresh direction and a patient list. On subscription it lets
 * ReportPatientListPresenter2.saveNewReports write the list, clearing the table first for New, and
 * emit true. The work runs on whichever thread subscribes, which in loadReports is the database
 * executor.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class SaveReportPatientsAction implements Observable.OnSubscribe {
    private final RefreshDirection direction;
    private final List list;

    private SaveReportPatientsAction(RefreshDirection direction, List list) {

        this.direction = direction;
        this.list = list;
    }

    public static Observable.OnSubscribe create(RefreshDirection direction, List list) {
        return new SaveReportPatientsAction(direction, list);
    }

    @Override
    public void call(Object subscriber) {
        ReportPatientListPresenter2.saveNewReports(direction, list, (Subscriber) subscriber);
    }
}
