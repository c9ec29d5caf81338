/*
 * Success callback for VipPatientPresenter.loadOrders. It casts the emitted item to PageResult and
 * passes it to onPageLoaded, which shows the orders with the total page count and then clears the
 * subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PageResult;

import rx.functions.Action1;

final class OnPageLoadedAction implements Action1 {
    private final VipPatientPresenter presenter;

    private OnPageLoadedAction(VipPatientPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(VipPatientPresenter presenter) {
        return new OnPageLoadedAction(presenter);
    }

    @Override
    public void call(Object pageResult) {
        presenter.onPageLoaded((PageResult) pageResult);
    }
}
