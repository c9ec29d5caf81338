/*
 * Observable source that, for each subscriber, passes the id, type and item list captured at
 * creation, together with that subscriber, to DiagnosisPresenter.saveDiagnosisInDb, leaving all
 * emission to that method.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.DiagnosisInfo;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class IdTypeListConsumer implements Observable.OnSubscribe<List<DiagnosisInfo>> {
    private final long id;
    private final int type;
    private final List items;

    private IdTypeListConsumer(final long id,
                               final int type,
                               final List items) {
        this.id = id;
        this.type = type;
        this.items = items;
    }

    /**
     * Each subscription reruns saveDiagnosisInDb with the same captured values; the list is stored
     * by reference, not copied.
     */
    public static Observable.OnSubscribe<List<DiagnosisInfo>> create(final long id, final int type, final List items) {
        return new IdTypeListConsumer(id, type, items);
    }

    @Override
    public void call(final Subscriber<? super List<DiagnosisInfo>> subscriber) {
        DiagnosisPresenter.saveDiagnosisInDb(id, type, items, subscriber);
    }

}
