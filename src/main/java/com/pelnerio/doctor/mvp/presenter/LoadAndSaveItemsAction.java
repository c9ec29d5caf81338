/*
 * OnSubscribe that, for every subscriber, hands the captured order id and item list to the static
 * RemarkPresenter.saveRemarksToDb, which then emits to that Subscriber. The list is stored by
 * reference, not copied.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class LoadAndSaveItemsAction implements Observable.OnSubscribe {
    private final long orderId;
    private final List items;

    private LoadAndSaveItemsAction(long orderId, List items) {
        this.orderId = orderId;
        this.items = items;
    }

    public static Observable.OnSubscribe create(long orderId, List items) {
        return new LoadAndSaveItemsAction(orderId, items);
    }

    @Override
    public void call(Object o) {
        RemarkPresenter.saveRemarksToDb(orderId, items, (Subscriber) o);
    }
}
