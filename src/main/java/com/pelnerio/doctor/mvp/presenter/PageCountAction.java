/*
 * OnSubscribe that captures a doctor id and a refresh direction. On each subscription it lets
 * ReportPatientListPresenter2.emitPageRequest build one PageRequest and emit it to the subscriber.
 * Because this work runs at subscribe time, the local row count used for Old refreshes is read at
 * that moment.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import rx.Observable;
import rx.Subscriber;

final class PageCountAction implements Observable.OnSubscribe {
    private final long doctorId;
    private final RefreshDirection direction;

    private PageCountAction(long doctorId, RefreshDirection direction) {
        this.doctorId = doctorId;
        this.direction = direction;
    }

    public static Observable.OnSubscribe create(long doctorId, RefreshDirection direction) {
        return new PageCountAction(doctorId, direction);
    }

    @Override
    public void call(Object subscriber) {
        ReportPatientListPresenter2.emitPageRequest(doctorId, direction, (Subscriber) subscriber);
    }
}
