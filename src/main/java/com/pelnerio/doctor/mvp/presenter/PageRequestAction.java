/*
 * OnSubscribe that, on each subscription, has ReportPatientListPresenter emit one PageRequest for
 * the captured id and direction. createPageRequest builds it, so the page index is computed when
 * the stream is subscribed, from the rows held at that moment.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import rx.Observable;
import rx.Subscriber;

final class PageRequestAction implements Observable.OnSubscribe {
    private final ReportPatientListPresenter presenter;
    private final String doctorId;
    private final RefreshDirection direction;

    private PageRequestAction(ReportPatientListPresenter presenter, String doctorId, RefreshDirection direction) {
        this.presenter = presenter;
        this.doctorId = doctorId;
        this.direction = direction;
    }

    public static Observable.OnSubscribe create(ReportPatientListPresenter presenter, String doctorId, RefreshDirection direction) {
        return new PageRequestAction(presenter, doctorId, direction);
    }

    @Override
    public void call(Object o) {
        presenter.emitPageRequest(doctorId, direction, (Subscriber) o);
    }
}
