/*
 * OnSubscribe built by createRefreshObservable. When subscribed, it has the presenter merge the
 * captured list into reportList according to the direction, then emit true. In refresh it is
 * subscribed after the observeOn to the database executor.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * 构建刷新列表
 */
final class RefreshEmitterAction implements Observable.OnSubscribe {
    private final ReportPatientListPresenter presenter;
    private final RefreshDirection direction;
    private final List patients;

    private RefreshEmitterAction(ReportPatientListPresenter presenter, RefreshDirection direction, List patients) {
        this.presenter = presenter;
        this.direction = direction;
        this.patients = patients;
    }

    public static Observable.OnSubscribe create(ReportPatientListPresenter presenter, RefreshDirection direction, List patients) {
        return new RefreshEmitterAction(presenter, direction, patients);
    }

    @Override
    public void call(Object o) {
        presenter.appendPageResult(direction, patients, (Subscriber) o);
    }
}
