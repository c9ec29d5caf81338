/*
 * Func0 that runs RemarkPresenter.queryRemarksFromDb for its fixed order id each time it is
 * called; no result is cached between calls.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class LoadOrderAction implements Func0 {
    private final long orderId;

    private LoadOrderAction(long orderId) {
        this.orderId = orderId;
    }

    public static Func0 create(long orderId) {
        return new LoadOrderAction(orderId);
    }

    @Override
    public Object call() {
        return RemarkPresenter.queryRemarksFromDb(orderId);
    }
}
