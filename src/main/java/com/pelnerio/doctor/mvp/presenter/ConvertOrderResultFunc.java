/*
 * Func1 that binds an order id to RemarkPresenter.toRemarkListObservable, so each incoming
 * RestfulResponse is mapped together with that fixed id. The id is captured at creation and never
 * changes.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class ConvertOrderResultFunc implements Func1 {

    private final RemarkPresenter presenter;
    private final long orderId;

    private ConvertOrderResultFunc(RemarkPresenter presenter, long orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    public static Func1 create(RemarkPresenter presenter, long orderId) {
        return new ConvertOrderResultFunc(presenter, orderId);
    }

    @Override
    public Object call(Object o) {
        return presenter.toRemarkListObservable(orderId, (RestfulResponse) o);
    }
}
