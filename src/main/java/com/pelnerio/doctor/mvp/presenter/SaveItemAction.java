/*
 * OnSubscribe that, for each new subscriber, calls the static RemarkPresenter.deleteRemarkFromDb
 * with its captured index and that Subscriber, leaving emission to that method.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.Observable;
import rx.Subscriber;

final class SaveItemAction implements Observable.OnSubscribe {
    private final int index;

    private SaveItemAction(int index) {
        this.index = index;
    }

    public static Observable.OnSubscribe create(int index) {
        return new SaveItemAction(index);
    }

    @Override
    public void call(Object o) {
        RemarkPresenter.deleteRemarkFromDb(index, (Subscriber) o);
    }
}
